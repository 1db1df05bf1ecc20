/*
 * Handles reporting from the live room. queryUserReportType loads the available report types, and
 * commitReportResult submits a chosen UserReportTypeBean. Both send their results to the
 * ReportView passed to the constructor rather than through getMvpView. start does nothing, so the
 * view calls both methods itself.
 */
package com.ixratia.investment.module.live.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.LiveRoomContracts;

import java.util.List;

import rx.Subscription;

/**
 * 直播间举报
 */
public class ReportPresenter extends RxPresenter<LiveRoomContracts.ReportView> {

    private final LiveRoomContracts.ReportView reportView;

    public ReportPresenter(LiveRoomContracts.ReportView reportView) {
        this.reportView = reportView;
    }

    @Override
    public void start() {

    }

    /**
     * 举报提交
     */
    public void commitReportResult(UserReportTypeBean reportTypeBean) {
        // The bare name is built from ASSET_BASE_URL by removing the scheme and all slashes, the
        // same way the live room presenter does it.
        String baseUrl = AppConstants.ASSET_BASE_URL.replace("https://", "").
                replace("/", "");
        Subscription subscribe = ApiFactory.getRoomAPI().liveRoomReport(baseUrl, reportTypeBean)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiResponse -> {
                    // Both outcomes go to showCommitReportResult with a success flag and the
                    // server message, so a failed submission is shown through the same callback.
                    if (apiResponse.code == 0) {
                        reportView.showCommitReportResult(true, apiResponse.msg);
                    } else {
                        reportView.showCommitReportResult(false, apiResponse.msg);
                    }
                }, e -> {
                    // A thrown error is reported as a failure carrying the text from getErrorMsg.
                    String errorMsg = getErrorMsg(e);
                    reportView.showCommitReportResult(false, errorMsg);
                });
        addSubscription(subscribe);
    }

    /**
     * 查询举报类型
     */
    public void queryUserReportType() {
        Subscription subscribe = ApiFactory.getRoomAPI().queryUserReportType()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiResponse -> {
                    // The list is passed on as it is, with no null or empty check.
                    List<UserReportTypeBean> reportTypeBeanList = apiResponse.data;
                    reportView.showUserReportTypeResult(reportTypeBeanList);
                }, e -> {
                    String errorMsg = getErrorMsg(e);
                    // A failed type query goes to showErrorInfo, not to showCommitReportResult.
                    reportView.showErrorInfo(errorMsg);
                });
        addSubscription(subscribe);
    }
}
