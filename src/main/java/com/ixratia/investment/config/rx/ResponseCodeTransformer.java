/*
 * Offers RxSchedulers.applyResponseCodeCheck as one shared Observable.Transformer, so an
 * ApiResponse stream can apply it with compose(ResponseCodeTransformer.INSTANCE).
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.ApiResponse;

import rx.Observable;

public final class ResponseCodeTransformer implements Observable.Transformer<ApiResponse, ApiResponse> {

    public static final ResponseCodeTransformer INSTANCE = new ResponseCodeTransformer();

    private ResponseCodeTransformer() {

    }

    @Override
    public Observable<ApiResponse> call(Observable<ApiResponse> apiResponseObservable) {
        return RxSchedulers.applyResponseCodeCheck(apiResponseObservable);
    }
}
