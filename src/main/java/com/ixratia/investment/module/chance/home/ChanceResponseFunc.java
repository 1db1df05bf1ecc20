package com.ixratia.investment.module.chance.home;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

/**
 * Map step: runs TrackProjectPresenter.fillBrowsedState on the response, then returns that same
 * object.
 */
public final class ChanceResponseFunc implements Func1 {
    public static final ChanceResponseFunc INSTANCE = new ChanceResponseFunc();

    private ChanceResponseFunc() {
    }

    @Override
    public final Object call(Object o) {
        ApiResponse response = (ApiResponse) o;
        TrackProjectPresenter.fillBrowsedState(response);
        return response;
    }
}
