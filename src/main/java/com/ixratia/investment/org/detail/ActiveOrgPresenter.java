/*
 * Loads active organizations for an OrgListView and sends each result to the view's list, empty or
 * error state. Every call sends the JTRequest stored by setReq, so setReq must run before start or
 * loadMore. start makes the first load with reset true. A filter reports and drops any response
 * whose code is not 0, so the subscriber only sees successful results. Network failures show an
 * error page at once and a toast after a delay.
 */
package com.ixratia.investment.org.detail;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.org.OrgListView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

public class ActiveOrgPresenter extends RxPresenter<OrgListView> {

    /**
     * Sent unchanged as the body of every load and only replaced through setReq.
     */
    public JTRequest request;

    public boolean loaded;

    public ActiveOrgPresenter() {
    }

    @Override
    public void start() {
        loadMore(true);
    }

    public void loadMore(boolean isReset) {
        addSubscription(ApiFactory.getProfileAPI().queryActiveOrgList(AppConstants.LAYOUT_DATA_LIST_URL, request)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    // code为0  正常
                    if ((response != null && response.code != 0)) {
                        ResourceUtils.code4032(response.code, response.message);
                        // The view check comes after code4032, so that call still runs when no
                        // view is attached.
                        if (isViewNotAttached()) {
                            return false;
                        }

                        getMvpView().showErrorInfo(response.message);
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.result)
                .subscribe(result -> {
                            // A missing result, data or tableData ends the call quietly and the
                            // view is not called.
                            if (result == null || result.data == null || result.data.tableData == null) {
                                return;
                            }
                            if (!AppUtils.isListEmpty(result.data.tableData)) {
                                getMvpView().activeOrgListResp(result.data.tableData, isReset, result.currentPage);
                            } else {
                                // The empty page shows only when page 1 comes back empty; an empty
                                // later page leaves the current list as it is.
                                if (result.currentPage == 1) {
                                    getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                                }
                            }
                        }
                        , throwable -> {
                            getMvpView().showErrorPage("网络错误");
                            // The toast waits 500 ms and checks the view again first, because the
                            // view may detach in that time. hasInternet is read when the toast
                            // runs, not when the error came in.
                            ResourceUtils.postDelayed(() -> {
                                if (isViewNotAttached()) return;
                                getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                            }, 500);
                        }));
    }

    public void setReq(JTRequest req) {
        request = req;
    }

}
