/*
 * Requests exposure data from the profile API, maps the response through ResponseHandler and hands
 * its data list to the view. On failure, it shows one of two error texts, chosen by whether
 * NetworkUtils reports a connection. The subscription is registered with addSubscription.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.welrorix.data.tags.view.FindInvestmentView;

import rx.schedulers.Schedulers;

/**
 * Loads the exposure data shown by FindInvestmentFragment.
 */
public class FindInvestmentPresenter extends RxPresenter<FindInvestmentView> {

    @Override
    public void start() {

    }

    public void getExposureData() {
        addSubscription(ApiFactory.getProfileAPI().getExposureData()
                .observeOn(Schedulers.io())
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A null response is reported the same way as a failed request.
                    if (response == null) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                                ? "网络请求失败"
                                : "似乎与互联网断开链接");
                        return;
                    }
                    // Only the response's data list is passed to the view.
                    getMvpView().listExposureProjectData(response.data);
                }, e -> {
                    // A failed request picks its text the same way as a null response, and the
                    // exception is logged as well.
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet()
                            ? "网络请求失败"
                            : "似乎与互联网断开链接");
                    Logger.e(e.toString());
                }));
    }
}
