package com.ixratia.investment.rx.error;

import com.ixratia.investment.module.live.exception.ApiExceptionHandler;

import io.reactivex.functions.Function;
import io.reactivex.z;

public class ThrowableToErrorFunction<T> implements Function<Throwable, z<T>> {

    /**
     * Re-emits the failure as an error after passing it through ApiExceptionHandler.
     */
    @Override public z<T> apply(Throwable throwable) {
        return z.error(ApiExceptionHandler.handleException(throwable));
    }
}
