/*
 * Checks an ApiResponse through ResponseHandler.checkApiResponse as an RxJava 1 function from one
 * shared instance: a null response throws NotResponseException, and any other response is returned
 * after its code is handled.
 */
package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

public final class ApiResponseFilter implements Func1<ApiResponse, ApiResponse> {

    public static final ApiResponseFilter INSTANCE = new ApiResponseFilter();

    private ApiResponseFilter() {

    }

    @Override
    public ApiResponse call(ApiResponse response) {
        return ResponseHandler.checkApiResponse(response);
    }
}
