/*
 * Rx map step that has ChanceProjectPresenter.attachBrowsedStatus merge locally stored browsed
 * flags into a recommendation response, then passes the same response object on. The function
 * holds no state, and its single instance is shared through INSTANCE.
 */
package com.ixratia.investment.module.chance.home;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

public final class BrowsedStatusFunc implements Func1<ApiResponse, ApiResponse> {
    public static final BrowsedStatusFunc INSTANCE = new BrowsedStatusFunc();

    private BrowsedStatusFunc() {
        super();
    }

    @Override
    public final ApiResponse call(ApiResponse response) {
        ChanceProjectPresenter.attachBrowsedStatus(response);
        return response;
    }
}
