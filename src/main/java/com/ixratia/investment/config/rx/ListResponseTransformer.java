/*
 * Offers RxSchedulers.applyListResponseCheck as one shared Observable.Transformer, so a
 * BaseListResponse stream can apply it with compose(ListResponseTransformer.INSTANCE).
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.BaseListResponse;

import rx.Observable;

public final class ListResponseTransformer implements Observable.Transformer<BaseListResponse, BaseListResponse> {

    public static final ListResponseTransformer INSTANCE = new ListResponseTransformer();

    private ListResponseTransformer() {

    }

    @Override
    public Observable<BaseListResponse> call(Observable<BaseListResponse> apiResponseObservable) {
        return RxSchedulers.applyListResponseCheck(apiResponseObservable);
    }
}
