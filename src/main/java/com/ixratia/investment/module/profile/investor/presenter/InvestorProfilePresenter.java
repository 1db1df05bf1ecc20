/*
 * init has the view set up; start asks for investor investorId's base info on an io thread and
 * handles the answer on the main thread. A zero code lets the data through to baseInfo, and only
 * then does loadInvestments send a second request. Any other code is passed to ViewUtils.code4032
 * and shown both as a message and as the error page. investorId must be set before start, each
 * subscription is registered with addSubscription, and each view call checks isViewNotAttached
 * first, so answers that arrive after detach are dropped.
 */
package com.ixratia.investment.module.profile.investor.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.module.profile.investor.InvestorProfileView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the investor profile list: base info first, then the first page of investments.
 */
public class InvestorProfilePresenter extends RxPresenter<InvestorProfileView> {

    // 投资人id
    public int investorId;

    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        Subscription s = ApiFactory.getProfileAPI().investorBase(investorId, 0, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response == null || response.code == 0) {
                        return true;
                    }
                    // Runs for every nonzero code before the attach check, so it still runs when
                    // the view has already gone.
                    ViewUtils.code4032(response);
                    if (isViewNotAttached()) return false;
                    getMvpView().showErrorInfo(response.msg);
                    getMvpView().showErrorPage(response.msg);
                    return false;
                })
                .map(response -> response.data)
                .subscribe(investorData -> {
                    if (isViewNotAttached()) return;
                    getMvpView().baseInfo(investorData);
                    // Investments are appended to the title set from the base info, so they load after it.
                    loadInvestments();
                }, throwable -> {
                    Logger.e(throwable.toString());
                    if (isViewNotAttached()) return;
                    // A thrown error shows a fixed error page, and the message is chosen by
                    // NetworkUtils.hasInternet: a request-failed text when online, a disconnected
                    // text otherwise.
                    getMvpView().showErrorPage("网络错误");
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                });
        addSubscription(s);
    }

    /**
     * First page of five; the list row links to the full list beyond that.
     */
    private void loadInvestments() {
        Subscription s = ApiFactory.getProfileAPI().investorInvestment(investorId, 1, 5, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> response != null && response.code == 0)
                .map(response -> response.data)
                .subscribe(investmentData -> {
                    if (isViewNotAttached()) return;
                    getMvpView().investments(investmentData);
                }, throwable -> Logger.e(throwable.toString()));
        addSubscription(s);
    }
}
