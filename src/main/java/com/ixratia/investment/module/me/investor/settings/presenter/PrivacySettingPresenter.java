/*
 * Sends a privacy setting change and reports the outcome to a PrivacySettingView on the main
 * thread. The success and failure callbacks both receive the isOpen and roleType that were
 * requested.
 */
package com.ixratia.investment.module.me.investor.settings.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.module.me.investor.settings.PrivacySettingView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivacySettingPresenter extends BasePresenter2 {
    private PrivacySettingView view;

    public PrivacySettingPresenter(PrivacySettingView view) {
        this.view = view;
    }

    @Override
    public void init() {

    }

    public void changePrivacySetting(int isOpen, String roleType) {
        view.showLoading(true);
        // 默认只更改投资人的privacy settings
        String url = "TYPE_INVESTOR".equals(roleType) ? "api/app/privacy/setting/update?isOpenRecommendInvestor=" + isOpen : "api/app/privacy/setting/update?";
        addSubscription(ApiFactory.getUserProfileAPI().changePrivacySetting(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // Unlike the role presenters, loading is hidden here before either outcome is
                // reported.
                view.showLoading(false);
                if (response.code == 0) {
                    view.privacySettingSuccess(isOpen, roleType);
                } else {
                    TopToastUtils.showMessage(response.msg);
                    view.privacySettingFail(isOpen, roleType);
                }
            }, throwable -> {
                view.showLoading(false);
                // On error the failure callback runs before the toast, with the values that were
                // requested.
                view.privacySettingFail(isOpen, roleType);
                TopToastUtils.showMessage(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
            }));
    }

}
