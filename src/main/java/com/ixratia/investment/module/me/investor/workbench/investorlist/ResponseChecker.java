/*
 * A map step that casts each emitted item to ApiResponse, passes it to
 * MyProjectListPresenter.markCommunicated, and emits that same object. An item that is not an
 * ApiResponse throws ClassCastException.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

public final class ResponseChecker implements Func1 {

    public static final ResponseChecker INSTANCE = new ResponseChecker();


    private ResponseChecker() {
    }

    @Override
    public final Object call(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        MyProjectListPresenter.markCommunicated(apiResponse);
        return apiResponse;
    }
}
