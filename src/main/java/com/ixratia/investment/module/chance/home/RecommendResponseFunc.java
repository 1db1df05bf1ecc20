package com.ixratia.investment.module.chance.home;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

/**
 * Map step: runs ProjectListPresenter.fillRecommendBrowsedState on the response, then returns that same object.
 */
public final class RecommendResponseFunc implements Func1 {
    public static final RecommendResponseFunc INSTANCE = new RecommendResponseFunc();

    private RecommendResponseFunc() {
    }

    @Override
    public final Object call(Object o) {
        ApiResponse response = (ApiResponse) o;
        ProjectListPresenter.fillRecommendBrowsedState(response);
        return response;
    }
}
