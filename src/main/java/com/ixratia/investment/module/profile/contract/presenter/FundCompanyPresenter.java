/*
 * Pages through the companies linked to one fund, 20 per request, and feeds each page to the list
 * view. start and onRefresh reload from page 1, and onLoadingMore fetches the next page while the
 * server's totalPages is above the current page. setFundId returns the presenter so the id can be
 * set in a chain before start. Only a successful response moves currentPage and totalPages.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FundcompanyBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FundCompanyPresenter extends ListBasePresenter<List<FundcompanyBean>> {
    /**
     * Sent with every request; set it, directly or through setFundId, before the first load.
     */
    public int fundId;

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
        // Guards against asking past the last page; with both counters still 0 before the first
        // reply, load-more is ignored.
        if (currentPage >= totalPages) {
            return;
        }
        getData(false);
    }

    public boolean hasMore() {
        return totalPages > currentPage;
    }

    private void getData(final boolean reLoad) {
        // Page choice: reload gives 1, otherwise currentPage + 1, e.g. after page 4 the request is
        // for page 5.
        addSubscription(ApiFactory.getProfileAPI().fundcompany(fundId, reLoad ? 1 : (currentPage + 1), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(fundcompanyApiResponse -> {
                    // Server errors stop here, so the success callback and its page update never
                    // run for them; the message reaches the view only when it is attached.
                    if (fundcompanyApiResponse != null && fundcompanyApiResponse.code != 0) {
                        ViewUtils.code4032(fundcompanyApiResponse);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(fundcompanyApiResponse.msg);
                        getMvpView().showErrorPage(fundcompanyApiResponse.msg);
                        return false;
                    } else {
                        return true;
                    }
                })
                .map(fundcompanyApiResponse -> fundcompanyApiResponse.data)
                .subscribe(fundcompanysBean -> {
                    // The server's page number becomes the base for the next load-more request.
                    currentPage = fundcompanysBean.page;
                    totalPages = fundcompanysBean.totalPages;
                    getMvpView().showContent(fundcompanysBean.data, reLoad);
                }, throwable -> {
                    // Two-step error display: the error page shows now, and the
                    // connectivity-dependent message follows 500 ms later if the view is still
                    // attached.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached())
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }, 500);

                }));

    }

    public FundCompanyPresenter setFundId(int fundId) {
        this.fundId = fundId;
        return this;
    }
}
