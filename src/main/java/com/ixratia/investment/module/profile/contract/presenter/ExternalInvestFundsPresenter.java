/*
 * Loads the external-invest-fund list of one organisation in pages of 20 and hands each page to
 * the list view. start and onRefresh both fetch page 1 and mark the result as a reload.
 * onLoadingMore asks for the page after the last one received, and only while the server reports
 * more pages. The two page counters are written only by a successful response, so they always
 * mirror what the server last returned.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExternalInvestFundsPresenter extends ListBasePresenter<List<ExternalInvestFundBean>> {
    /**
     * Read on every getData call, so it must be set before start is called.
     */
    public int orgId;

    private int currentPage = 0;
    private int totalPages = 0;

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
        // With page 3 of 3 loaded, 3 >= 3 returns without a request. Before any response both
        // counters are 0, so load-more does nothing.
        if (currentPage >= totalPages) {
            return;
        }
        getData(false);
    }

    public boolean hasMore() {
        return totalPages > currentPage;
    }

    private void getData(final boolean reLoad) {
        // A reload always asks for page 1; otherwise the next page, e.g. currentPage 2 requests
        // page 3. The request runs on the io scheduler, and results come back on the main thread
        // where the view is used.
        addSubscription(ApiFactory.getProfileAPI().externalInvestFunds(orgId, reLoad ? 1 : (currentPage + 1), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(externalInvestFundsTopicApiResponse -> {
                    // A non-zero code drops the item, so the page counters keep their old values.
                    // The view is told only if it is still attached. A null response is let
                    // through.
                    if (externalInvestFundsTopicApiResponse != null && externalInvestFundsTopicApiResponse.code != 0) {
                        ViewUtils.code4032(externalInvestFundsTopicApiResponse);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(externalInvestFundsTopicApiResponse.msg);
                        getMvpView().showErrorPage(externalInvestFundsTopicApiResponse.msg);
                        return false;
                    } else {
                        return true;
                    }
                })
                .map(externalInvestFundsTopicApiResponse -> externalInvestFundsTopicApiResponse.data)
                .subscribe(externalInvestFundsTopic -> {
                    // Copied from the response rather than incremented, so hasMore and
                    // onLoadingMore follow the server's own paging.
                    currentPage = externalInvestFundsTopic.page;
                    totalPages = externalInvestFundsTopic.totalPages;
                    getMvpView().showContent(externalInvestFundsTopic.data, reLoad);
                }, throwable -> {
                    // The error page shows at once. The info message waits 500 ms and picks its
                    // text by whether the device has internet.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached())
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }, 500);

                }));

    }
}
