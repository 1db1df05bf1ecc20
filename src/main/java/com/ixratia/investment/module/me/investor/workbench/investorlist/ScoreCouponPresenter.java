/*
 * Pages through the user's score coupon details of one type, 20 per page. It keeps the last page
 * number and the total page count from the server. start and onRefresh ask for page 1, and
 * onLoadingMore asks for currentPage + 1.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ScoreCouponBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

public class ScoreCouponPresenter extends ListBasePresenter<List<ScoreCouponBean>> {
    private int currentPage;
    private int totalPages;
    /**
     * Sent with every request. It defaults to 0 until setType is called before start().
     */
    private int type;

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    private void getData(boolean isRefresh) {
        addSubscription(ApiFactory.getUserProfileAPI().pageUserScoreCouponDetail(
                type, isRefresh ? 1 : currentPage + 1, 20)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    // Null extracted data counts as a failure: a message is shown and both
                    // counters stay unchanged.
                    if (data == null) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                        return;
                    }
                    // Overwritten only on success, so a failed load-more asks for the same next
                    // page again.
                    currentPage = data.page;
                    totalPages = data.totalPages;
                    getMvpView().showContent(data.data, isRefresh);
                }, e -> {
                    getMvpView().showErrorPage("\u7f51\u7edc\u9519\u8bef");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                    }
                }));
    }

    /**
     * Example: totalPages 3 and currentPage 3 gives false. Before any success both are 0, which
     * also gives false.
     */
    public boolean hasMore() {
        return totalPages > currentPage;
    }

    public void setType(int type) {
        this.type = type;
    }
}
