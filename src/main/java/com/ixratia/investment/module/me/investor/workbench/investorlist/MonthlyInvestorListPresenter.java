/*
 * Loads the monthly investor list in one of two modes fixed at construction and passes each page
 * to the list view. It keeps the server's page and totalPages counters, so start and onRefresh
 * fetch page 1 and onLoadingMore fetches the next page while page is below totalPages.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Observable;

/**
 * 月度触达投资人
 */
public class MonthlyInvestorListPresenter extends ListBasePresenter<List<SearchInvestorInfo>> {
    private int page = 0;
    private int totalPages = 0;

    /**
     * 0 selects monthLookInvestor; any other value selects monthAccessedInvestor.
     */
    private int investorType = 0;

    public MonthlyInvestorListPresenter(int type) {
        investorType = type;
    }

    private void getData(boolean isRefresh) {
        Observable<ApiResponse<SearchInvestorData>> apiResponseObservable;
        if (investorType == 0) {
            apiResponseObservable = ApiFactory.getCompanyAPI().monthLookInvestor(isRefresh ? 1 : page + 1, 20);
        } else {
            apiResponseObservable = ApiFactory.getCompanyAPI().monthAccessedInvestor(isRefresh ? 1 : page + 1, 20);
        }
        // ResponseHandler.extractResponse maps each response to its data payload, so the
        // subscriber reads page, totalPages and the item list straight from that payload.
        addSubscription(apiResponseObservable.map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    page = data.page;
                    totalPages = data.totalPages;
                    getMvpView().showContent(data.data, isRefresh);
                }, e -> {
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }, 500);
                }));
    }

    public boolean hasMore() {
        return totalPages > page;
    }

    @Override
    public void onLoadingMore() {
        // Before the first response both counters are 0, so this returns without a request; the
        // same happens once the last page has loaded.
        if (page >= totalPages) {
            return;
        }
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void start() {
        getData(true);
    }
}
