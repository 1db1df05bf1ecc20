/*
 * Loads a fund-trade list filtered by fund type, ten items per page. Start and refresh request
 * page 1, and load-more requests the page after the one the server last reported. Non-zero
 * response codes show the message both as error info and as the error page. Request failures show
 * an error page at once and, 500 ms later, a connectivity-dependent message if the view is still
 * attached.
 */
package com.ixratia.investment.fundtrade;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FundTradeData;
import com.ixratia.investment.bean.TradeFundBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FundTradeListPresenter extends ListBasePresenter<List<TradeFundBean>> {
    private int page;
    /**
     * Defaults to 0 until setFundType is called. It is read on every request, so a new value takes
     * effect on the next load; onRefresh is what restarts the list at page 1.
     */
    private int fundType;
    private void getData(boolean isRefresh) {
        int requestPage = isRefresh ? 1 : page + 1;
        Observable<ApiResponse<FundTradeData>> observable = ApiFactory.getFundAPI()
                .fundtradeList(fundType, requestPage, 10);
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        ResourceUtils.code4032(response);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.data)
                .subscribe(data -> {
                    // Storing the server's page lets load-more continue after it: page 4 here
                    // makes the next load-more request page 5.
                    page = data.page;
                    getMvpView().showContent(data.data, isRefresh);
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    ResourceUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500);
                }));
    }

    @Override public void start() {
        getData(true);
    }

    @Override public void onRefresh() {
        getData(true);
    }

    public int getFundType() {
        return fundType;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
    }

    @Override public void onLoadingMore() {
        getData(false);
    }
}
