/*
 * Fetches the internal-invest-fund list of an organisation page by page, 20 entries at a time, and
 * passes each page to the list view with a flag saying whether to replace or append. start and
 * onRefresh request page 1, and onLoadingMore requests currentPage + 1 only while totalPages is
 * larger. Paging state lives in two fields that only the success callback writes.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InternalInvestFundsPresenter extends ListBasePresenter<List<InternalInvestFundBean>> {
    /**
     * Organisation whose funds are listed; getData reads it on each call, so set it before start.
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
        // No request once the last reported page is loaded, e.g. page 2 of 2; also none before the
        // first reply, when both are 0.
        if (currentPage >= totalPages) {
            return;
        }
        getData(false);
    }

    public boolean hasMore() {
        return totalPages > currentPage;
    }

    private void getData(final boolean reLoad) {
        // Work happens on the io scheduler and the result is observed on the main thread; the
        // reload flag picks page 1 over the next page.
        addSubscription(ApiFactory.getProfileAPI().internalInvestFunds(orgId, reLoad ? 1 : (currentPage + 1), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(internalInvestFundsTopicApiResponse -> {
                    // Non-zero code means the server refused: the item is filtered out and the
                    // attached view gets the message on both the info and the error page.
                    if (internalInvestFundsTopicApiResponse != null && internalInvestFundsTopicApiResponse.code != 0) {
                        ViewUtils.code4032(internalInvestFundsTopicApiResponse);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(internalInvestFundsTopicApiResponse.msg);
                        getMvpView().showErrorPage(internalInvestFundsTopicApiResponse.msg);
                        return false;
                    } else {
                        return true;
                    }
                })
                .map(internalInvestFundsTopicApiResponse -> internalInvestFundsTopicApiResponse.data)
                .subscribe(internalInvestFundsTopic -> {
                    // Server-reported values, not local arithmetic, so a reload resets them to
                    // whatever page 1 returns.
                    currentPage = internalInvestFundsTopic.page;
                    totalPages = internalInvestFundsTopic.totalPages;
                    getMvpView().showContent(internalInvestFundsTopic.data, reLoad);
                }, throwable -> {
                    // Network failure: the error page at once, then after 500 ms a message that
                    // differs by internet availability.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached())
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }, 500);

                }));

    }
}
