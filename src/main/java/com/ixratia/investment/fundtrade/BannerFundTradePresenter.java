/*
 * Loads a paged fund-trade list shown under a banner, but only for users for whom UserManager
 * reports isGPLP; for other users no list request is made. Starting or refreshing first requests
 * banner data and keeps it for hasBanner and getBannerData. Then, whether that request succeeds or
 * fails, it reloads the list from page 1. Loading more asks for the page after the last one the
 * server reported, ten items per page, and passes each result to the view with the refresh flag so
 * it can replace or append.
 */
package com.ixratia.investment.fundtrade;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.FundTradeData;
import com.ixratia.investment.bean.TradeFundBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerFundTradePresenter extends ListBasePresenter<List<TradeFundBean>> {
    /**
     * Last page number the server reported; the next load-more asks for this value plus one.
     */
    private int page;
    /**
     * Kept across refreshes; a null banner response leaves the previous value in place.
     */
    private BaseListBean<BannerBean> banner;

    private void getData(boolean isRefresh) {
        if (!UserManager.getInstance().isGPLP()) return;
        // Example: after page 2 has loaded, load-more asks for page 3, while a refresh always asks
        // for page 1.
        int requestPage = isRefresh ? 1 : page + 1;
        Observable<ApiResponse<FundTradeData>> observable = ApiFactory.getFundAPI()
                .fundtradeList(requestPage, 10);
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // Non-zero codes stop here, so only code-0 responses reach showContent.
                    // code4032 runs before the attachment check, so it is called even when no view
                    // is attached.
                    if (response != null && response.code != 0) {
                        ResourceUtils.code4032(response);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        // The event is posted only when the server message matches this exact
                        // text.
                        if ("抱歉，您的身份暂时无法查看".equals(response.msg)){
                            EventBus.getDefault().post(new CallResult(1219));
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.data)
                .subscribe(data -> {
                    page = data.page;
                    getMvpView().showContent(data.data, isRefresh);
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The error page appears at once. The connectivity-based message follows 500
                    // ms later and is dropped if the view has detached in the meantime.
                    ResourceUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500);
                }));
    }

    public boolean hasBanner() {
        if (banner == null) return false;
        // Non-null banner data with an empty list still counts as no banner.
        if (banner.data == null || banner.data.size() <= 0) return false;
        return true;
    }

    @Override public void start() {
        getBanner();
    }

    @Override public void onRefresh() {
        getBanner();
    }

    @Override public void onLoadingMore() {
        getData(false);
    }

    private void getBanner() {
        addSubscription(ApiFactory.getCompanyAPI()
                .chartBanner(107)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(banner -> {
                    if (banner != null) {
                        this.banner = banner.data;
                    }
                    // The list load starts only after the banner response, so the banner field is
                    // already set by the time list results reach the view.
                    getData(true);
                }, throwable -> {
                    getData(true);
                    Logger.e(throwable.toString());
                }));
    }

    public List<BannerBean> getBannerData() {
        return hasBanner() ? banner.data : null;
    }
}
