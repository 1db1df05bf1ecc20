/*
 * Builds a Flowable transformer that runs upstream work on the io scheduler and delivers results
 * on the Android main thread.
 */
package com.ixratia.investment.config.rx;

/**
 * 切换线程
 */

public class FlowableSchedulers {

    public static <T> io.reactivex.FlowableTransformer<T, T> flowableToMain() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
