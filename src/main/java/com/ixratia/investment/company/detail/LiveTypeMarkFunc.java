package com.ixratia.investment.company.detail;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

/**
 * Raw Func1 that hands the response to CompanyDetailPresenter.markLiveType and returns the same
 * object, so the stream type does not change.
 */
public final class LiveTypeMarkFunc implements Func1 {

    public static final LiveTypeMarkFunc INSTANCE = new LiveTypeMarkFunc();

    private LiveTypeMarkFunc() {
    }

    @Override
    public Object call(Object o) {
       ApiResponse resp = (ApiResponse) o;
        CompanyDetailPresenter.markLiveType(resp);
        return resp;
    }
}
