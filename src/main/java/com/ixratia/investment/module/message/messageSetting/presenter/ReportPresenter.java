/*
 * Backs the report screen: start fetches the reason list for the current reportType, and
 * reportCommit sends the filled-in report as JSON. Reasons pass through ReasonIdMapper, which
 * calls assignReasonIds to give each reason a sequential id before the view sees the list.
 * setReportType must be called before start for the list to match the chosen type.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ReportReasonBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.messageSetting.view.ReportView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

public class ReportPresenter extends RxPresenter<MvpView> {
    /**
     * Defaults to 1 and is read only when getReportReason builds its URL, so a later change
     * affects only the next fetch.
     */
    public int reportType = 1;
    private ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    /**
     * 获取举报原因选项
     */
    public void getReportReason() {

        // The full URL is passed, with the type as a query parameter: for example, reportType 2
        // requests api/app/report/reason?type=2 under ASSET_BASE_URL.
        addSubscription(ApiFactory.getMessageAPI().reportReason(AppConstants.ASSET_BASE_URL + "api/app/report/reason?type=" + reportType)
                .map(ResponseHandler.filterResponse())
                .map(ReasonIdMapper.INSTANCE)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A null response after mapping is treated like a network failure.
                    if (response == null) {
                        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        view.showErrorInfo(msg);
                        return;
                    }
                    // The code is not checked here; data is passed on as it is, possibly empty.
                    view.showReportReason(response.data);
                }, error -> {
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.showErrorInfo(msg);
                    Logger.e(error.toString());
                }));
    }

    @Override
    public void start() {
        getReportReason();
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * 投诉
     */
    public void reportCommit(JSONObject json) {
        addSubscription(ApiFactory.getMessageAPI()
                .reportCommit(json)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response == null) {
                        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        view.showErrorInfo(msg);
                        return;
                    }
                    // A nonzero code uses the same connectivity text but goes to showError rather
                    // than showErrorInfo.
                    if (response.code == 0) {
                        view.showReportCommit();
                    } else {
                        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        view.showError(msg);
                    }
                }, error -> {
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.showErrorInfo(msg);
                    Logger.e(error.toString());
                }));
    }

    /**
     * 为举报原因依次赋值 id，从 4 开始
     */
    static ApiResponse<List<ReportReasonBean>> assignReasonIds(ApiResponse<List<ReportReasonBean>> response) {
        // A null response or an empty list is returned untouched. Ids follow list order starting
        // at 4, so three reasons get 4, 5 and 6, replacing whatever ids the server sent.
        if (response != null && !AppUtils.isListEmpty(response.data)) {
            for (int i = 0; i < response.data.size(); i++) {
                response.data.get(i).id = i + 4;
            }
        }
        return response;
    }
}
