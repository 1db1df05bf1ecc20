/*
 * Maps any upstream Throwable to an error Observable holding ApiExceptionHandler.handleException's
 * result, matching onErrorResumeNext's function type.
 */
package com.ixratia.investment.rx.error;

import com.ixratia.investment.module.live.exception.ApiExceptionHandler;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class ThrowableToErrorFunction<T> implements Function<Throwable, Observable<T>> {

    @Override public Observable<T> apply(Throwable throwable) {
        return Observable.error(ApiExceptionHandler.handleException(throwable));
    }
}
