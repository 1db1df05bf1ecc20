package com.ixratia.investment.config.rx;

/**
 * 切换线程
 */

public class SchedulerTransformers {

    public static <T> io.reactivex.f0<T, T> switchSchedulers() {

        // Subscription work and delivery of results use separate schedulers.
        return observable -> observable.subscribeOn(io.reactivex.w0.b_2.io())
                .observeOn(io.reactivex.q0.d.a_2.mainThread());
    }
}
