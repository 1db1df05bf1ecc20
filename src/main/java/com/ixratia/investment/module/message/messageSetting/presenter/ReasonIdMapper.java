/*
 * An Rx map step that numbers report reasons by handing each response to
 * ReportPresenter.assignReasonIds. It keeps no state, and its constructor is private, so the
 * single INSTANCE is reused for every request.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ReportReasonBean;

import java.util.List;

import rx.functions.Func1;

/**
 * 为举报原因赋值
 * {@link ReasonIdMapper} has only a single instance
 */
public final class ReasonIdMapper implements Func1<ApiResponse<List<ReportReasonBean>>, ApiResponse<List<ReportReasonBean>>> {
    public static final ReasonIdMapper INSTANCE = new ReasonIdMapper();

    private ReasonIdMapper() {
    }

    @Override
    public ApiResponse<List<ReportReasonBean>> call(ApiResponse<List<ReportReasonBean>> response) {
        return ReportPresenter.assignReasonIds(response);
    }
}
