/*
 * Checks list responses: a null one throws NotResponseException, and any other has getCode and
 * getMsg passed to ResponseHandler.handleResultCode, which may post events or start services.
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.repository.exception.NotResponseException;

import rx.functions.Func1;

public final class ListResponseFilter implements Func1<BaseListResponse, BaseListResponse> {

    public static final ListResponseFilter INSTANCE = new ListResponseFilter();

    private ListResponseFilter() {

    }

    @Override
    public BaseListResponse call(BaseListResponse response) {
        if (response == null) {
            throw new NotResponseException("网络请求失败");
        }
        // handleResultCode reports codes through events and service starts rather than by
        // throwing, so the response is still returned after its code is handled.
        ResponseHandler.handleResultCode(response.getCode(), response.getMsg());
        return response;
    }
}
