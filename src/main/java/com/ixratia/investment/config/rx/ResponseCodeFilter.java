/*
 * Returns an ApiResponse unchanged, running ResponseHandler.handleResultCode on its code and msg
 * only when both the response and its data are non-null.
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

public final class ResponseCodeFilter implements Func1<ApiResponse, ApiResponse> {

    public static final ResponseCodeFilter INSTANCE = new ResponseCodeFilter();

    private ResponseCodeFilter() {

    }

    @Override
    public ApiResponse call(ApiResponse response) {
        // A response with null data skips code handling entirely, so an error code that arrives
        // without data posts no event.
        if (response != null && response.data != null) {
            ResponseHandler.handleResultCode(response.code, response.msg);
        }
        return response;
    }
}
