/*
 * Loads an investor's investment events 20 per page, filtered by the project labels and phase held
 * in filter. start and onFilterDone reload from page 1, and loadMore(false) continues from page.
 * Each delivered page advances page, feeds the view, and refills the filter's industry and phase
 * choices when the response carries non-empty lists. Non-zero response codes are stopped in the
 * filter step and shown both as error info and as an error page.
 */
package com.ixratia.investment.module.profile.investor;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.module.profile.view.InvestmentsView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投资事件
 *
 */
public class InvestmentsPresenter extends RxPresenter<InvestmentsView> {

    // 投资人id
    public int userId;
    public boolean refreshing;

    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each delivered page,
     * so a refresh fetches page 1 and leaves page at 2.
     */
    private int page = 1;
    public FilterUrlBean filter = new FilterUrlBean(null);

    public void init() {
        getMvpView().initView();
    }

    public void loadMore(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Subscription s = ApiFactory.getProfileAPI().investorInvestment(userId, page, 20,
                filter.get_projects_labels(), filter.get_projects_phase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response == null || response.code == 0) {
                        return true;
                    }
                    ViewUtils.code4032(response);
                    // ViewUtils.code4032 runs before the attachment check, so it sees every
                    // rejected response even when no view is left to update.
                    if (isViewNotAttached()) return false;
                    getMvpView().showErrorInfo(response.msg);
                    getMvpView().showErrorPage(response.msg);
                    return false;
                })
                .map(investorInvestmentDataApiResponse -> investorInvestmentDataApiResponse.data)
                .subscribe(investorInvestmentData -> {
                    page++;
                    getMvpView().investments(investorInvestmentData, isRefresh);
                    if (investorInvestmentData.industry != null && investorInvestmentData.industry.size() != 0) {
                        filter.setFilterLabels_projects(investorInvestmentData.industry);
                    }
                    if (investorInvestmentData.phase != null && investorInvestmentData.phase.size() != 0) {
                        filter.setPhase_projects(investorInvestmentData.phase);
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The connectivity message is posted 500 ms later and is skipped if the view
                    // has detached in the meantime.
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500L);
                });
        addSubscription(s);
    }

    public void onFilterDone() {
        // Shows the loading indicator before the reload that start triggers, so the filtered list
        // restarts from page 1.
        getMvpView().showLoadingIndicator(true);
        start();
    }

    @Override
    public void start() {
        loadMore(true);
    }

}
