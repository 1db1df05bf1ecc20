/*
 * Loads an investor's profile together with the investment preference list and shows them as one
 * object. Observable.zip waits for both requests and merges them only when both codes are 0.
 * Otherwise the merged result is null, which the subscriber turns into an error message.
 */
package com.ixratia.investment.module.profile.investor;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.profile.view.UserBaseInfoView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import rx.Observable;

public class InvestorBasePresenter extends RxPresenter<UserBaseInfoView> {
    /**
     * Must be set before start; sent with the current user's UID from UserManager.
     */
    public int investorId;

    @Override
    public void start() {
        addSubscription(Observable.zip(ApiFactory.getProfileAPI().investorBase(investorId, UserManager.getInstance().getUID(), 1),
                ApiFactory.getProfileAPI().getInvestPreference(), (investorData, preferenceBeanListResponse) -> {
                    // Both responses must succeed. If either has a non-zero code, nothing is shown
                    // but the error message.
                    boolean isSuccess = investorData.code == 0 && preferenceBeanListResponse.code == 0;
                    if (isSuccess) {
                        if (investorData.data != null) {
                            // Attaches the preference list to the investor data so the view gets a
                            // single object; skipped when the investor data is null.
                            investorData.data.investHistories = preferenceBeanListResponse.data;
                        }
                    }
                    return isSuccess ? investorData.data : null;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(investorData -> {
                    // Null here means failure, or a success without investor data; both paths show
                    // the same connectivity-dependent message as a thrown error.
                    if (investorData != null) {
                        getMvpView().userBaseInfo(investorData);
                    } else {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }, throwable -> getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败")));
    }
}
