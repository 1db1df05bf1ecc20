/*
 * Runs searches for a list view with a JTRequest supplied from outside, through setReq or the
 * public request field. start issues the first load as a refresh. loadMore sends the request as it
 * stands, so paging depends on the caller changing the request. Results go to searchList together
 * with the page number from the reply. Errors show an error page at once and, half a second later,
 * a message chosen by connectivity.
 */
package com.ixratia.investment.company.tag.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.company.tag.SearchView;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

public class TagSearchPresenter extends RxPresenter<SearchView> {

    public boolean loaded;
    public JTRequest request;

    public void setReq(JTRequest req) {
        this.request = req;
    }

    @Override
    public void start() {
        loadMore(true);
    }

    /**
     * Each call sends the current request unchanged. isRefresh is only passed through to
     * searchList.
     */
    public void loadMore(boolean isRefresh) {
        addSubscription(ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, request)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    // Non-zero codes end the chain here after ViewUtils.code4032 and, while the
                    // view is attached, show an error message and an error page.
                    if (response != null && response.code != 0) {
                        int code = response.code;
                        ViewUtils.code4032(code, response.message);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(response.message);
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.result)
                .subscribe(reference -> {
                    if (reference != null) {
                        if (reference.data != null && reference.data.tableData != null) {
                            if (!AppUtils.isListEmpty(reference.data.tableData)) {
                                getMvpView().searchList(reference.data.tableData, isRefresh, reference.currentPage);
                            } else if (reference.currentPage == 1) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            }
                        }
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The message is posted after 500 ms and skipped if the view has detached by
                    // then.
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500L);
                }));
    }
}
