/*
 * Loads the current user's report list and deletes single reports, passing the results to
 * MyReportView. Each call is one subscription, and no state is kept between calls. The two
 * endpoints answer in different shapes: the list request reads code, result and message, while the
 * delete reads code, data and msg.
 */
package com.ixratia.investment.report.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.JTReportListData;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.report.contract.MyReportContract;

import java.util.List;

import com.orhanobut.logger.Logger;

public class MyReportPresenterImpl extends RxPresenter<MyReportContract.MyReportView> implements MyReportContract.MyReportPresenter {
    public int pageNo;

    @Override
    public void start() {

    }

    @Override
    public void getMyData() {
        // A fixed request built from 1 and "100", so every call sends the same request.
        JTRequest request = new JTRequest(1, "100");
        addSubscription(ApiFactory.getProfileAPI().myResearchReportReference(AppConstants.RESEARCH_REPORT_PAGE_URL, request)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // A zero code with no result shows nothing; neither data nor an error
                        // reaches the view.
                        if (response.result != null) {
                            List<JTReportListData> result = response.result.data;
                            getMvpView().showMyData(result);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.message);
                    }
                }, throwable -> {
                    // Failures are logged and shown by the view.
                    Logger.i(throwable.toString());
                    getMvpView().showErrorInfo(getErrorMsg(throwable));
                }));
    }

    @Override
    public void removeReport(JTReportListData data) {
        // Only the report id is sent to the delete endpoint.
        JTRequest request = new JTRequest(data.reportId);
        addSubscription(ApiFactory.getProfileAPI().deleteReport(AppConstants.RESEARCH_REPORT_DELETE_URL, request)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Deletion counts as done only when the code is 0 and data equals 1. The
                    // report object itself is then flagged deleteReport and handed back, so the
                    // caller's instance changes too.
                    if (response.code == 0 && response.data == 1) {
                        data.deleteReport = true;
                        getMvpView().showRemoveResult(data);
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    Logger.i(throwable.toString());
                    getMvpView().showErrorInfo(getErrorMsg(throwable));
                }));
    }
}
