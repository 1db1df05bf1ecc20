/*
 * Builds an Observable transformer that subscribes on the io scheduler and observes results on the
 * Android main thread.
 */
package com.ixratia.investment.config.rx;

/**
 * 切换线程
 */

public class SchedulerTransformers {

    public static <T> io.reactivex.ObservableTransformer<T, T> switchSchedulers() {

        return observable -> observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
