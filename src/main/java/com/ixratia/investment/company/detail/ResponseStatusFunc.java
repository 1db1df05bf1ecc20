package com.ixratia.investment.company.detail;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

/**
 * Raw Func1 that hands the response to CompanyDetailPresenter.markUserStates and returns the same
 * object unchanged.
 */
public final class ResponseStatusFunc implements Func1 {

    public static final ResponseStatusFunc INSTANCE = new ResponseStatusFunc();

    private ResponseStatusFunc() {
    }

    @Override
    public Object call(Object o) {
        ApiResponse resp = (ApiResponse) o;
        CompanyDetailPresenter.markUserStates(resp);
        return resp;
    }
}
