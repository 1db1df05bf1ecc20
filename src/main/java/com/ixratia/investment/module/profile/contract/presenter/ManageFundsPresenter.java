/*
 * Lists the funds managed by one organisation, requesting 20 per page and pushing each page to the
 * list view. start and onRefresh restart at page 1, while onLoadingMore continues from the last
 * page received and stops when the server's totalPages is reached. currentPage and totalPages are
 * shared by all three entry points and are updated only from successful responses.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageFundsPresenter extends ListBasePresenter<List<ManageFundBean>> {
    /**
     * Read by each request; must be set before start.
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
        // E.g. currentPage 5, totalPages 5 returns early; hasMore gives the same answer from the
        // same two fields.
        if (currentPage >= totalPages) {
            return;
        }
        getData(false);
    }

    public boolean hasMore() {
        return totalPages > currentPage;
    }

    private void getData(final boolean reLoad) {
        // Page 1 on reload, else currentPage + 1; the call is made on the io scheduler and
        // observed on the main thread.
        addSubscription(ApiFactory.getProfileAPI().manageFunds(orgId, reLoad ? 1 : (currentPage + 1), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(manageFundsTopicApiResponse -> {
                    // Responses with a non-zero code never reach the success callback; the
                    // attached view gets the server message.
                    if (manageFundsTopicApiResponse != null && manageFundsTopicApiResponse.code != 0) {
                        ViewUtils.code4032(manageFundsTopicApiResponse);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(manageFundsTopicApiResponse.msg);
                        getMvpView().showErrorPage(manageFundsTopicApiResponse.msg);
                        return false;
                    } else {
                        return true;
                    }
                })
                .map(manageFundsTopicApiResponse -> manageFundsTopicApiResponse.data)
                .subscribe(manageFundsTopic -> {
                    // Taking the page from the reply keeps paging in step with the server even if
                    // a request is repeated.
                    currentPage = manageFundsTopic.page;
                    totalPages = manageFundsTopic.totalPages;
                    getMvpView().showContent(manageFundsTopic.data, reLoad);
                }, throwable -> {
                    // Error page now; the delayed info message after 500 ms depends on internet
                    // availability.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached())
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }, 500);

                }));

    }

}
