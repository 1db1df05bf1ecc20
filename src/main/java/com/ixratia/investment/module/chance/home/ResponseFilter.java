/*
 * Singleton Rx map function over recent-item responses. It calls ChancePresenter.markBrowsed on
 * the response and returns that same object, so any changes are made in place. The private
 * constructor leaves INSTANCE as the only instance.
 */
package com.ixratia.investment.module.chance.home;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.RecentDisposeDataBean;

import java.util.List;

import rx.functions.Func1;

public final class ResponseFilter implements Func1<ApiResponse<List<RecentDisposeDataBean>>, ApiResponse<List<RecentDisposeDataBean>>> {
    public static final ResponseFilter INSTANCE = new ResponseFilter();

    private ResponseFilter() { }

    @Override
    public final ApiResponse<List<RecentDisposeDataBean>> call(ApiResponse<List<RecentDisposeDataBean>> listApiResponse) {
        ChancePresenter.markBrowsed(listApiResponse);
        return listApiResponse;
    }
}
