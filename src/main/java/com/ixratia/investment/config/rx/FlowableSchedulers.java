package com.ixratia.investment.config.rx;

/**
 * 切换线程
 */

public class FlowableSchedulers {

    public static <T> io.reactivex.p<T, T> flowableToMain() {
        // Same scheduler pairing as switchSchedulers, applied to this upstream type.
        return upstream -> upstream.subscribeOn(io.reactivex.w0.b_2.io())
                .observeOn(io.reactivex.q0.d.a_2.mainThread());
    }
}
