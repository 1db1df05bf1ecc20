/*
 * Runs organization searches for ChooseOrgActivity and passes results back through SearchOrgView.
 * init only tells the view to set up its widgets; each getList call sends one request, which is
 * registered with the base presenter.
 */
package com.ixratia.investment.module.me.investor.accountInfo.chooseOrg;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.mvp.contract.SearchOrgView;
import com.ixratia.investment.utils.NetworkUtils;

public class ChooseOrgPresenter extends BasePresenter2 {

    private SearchOrgView view;

    public ChooseOrgPresenter(SearchOrgView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.initView();
    }

    public void getList(String key) {
        // The response passes through ResponseHandler.filterResponse before the switch of threads.
        addSubscription(ApiFactory.getDiscoverAPI().searchComOrg(key)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Code 0 hands the result list to the view; any other code shows the server's
                    // msg, and a null response or error shows a message chosen by whether the
                    // device is online.
                    if (response != null) {
                        if (response.code == 0) {
                            view.onSuccess(response.data);
                        } else {
                            view.onFialure(response.msg);
                        }
                    } else {
                        view.onFialure(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
                    }
                }, throwable -> {
                    // Errors are also logged so the cause is kept beyond the short message the
                    // user sees.
                    Logger.e(throwable.toString());
                    view.onFialure(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
                }));
    }
}
