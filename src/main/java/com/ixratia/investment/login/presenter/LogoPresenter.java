/*
 * Fetches the launch-screen ad from the login API and passes it to the view through onSuccess.
 * When the request fails, it rebuilds an ad from values cached in preferences instead. start() is
 * the only entry point, and the subscription is registered with addSubscription. The view can
 * receive null on a successful response, and gets no callback at all if the request fails and
 * nothing usable is cached.
 */
package com.ixratia.investment.login.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.AdDataBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.ixratia.investment.utils.PreferenceHelper;

public class LogoPresenter extends RxPresenter<LogoActivity> {
    public boolean isAdShowing;

    @Override
    public void start() {
        loadAd();
    }

    private void loadAd() {
        addSubscription(ApiFactory.getLoginNetAPI().getAdv()
                .compose(RxSchedulers.switchSchedulers()).
                        subscribe(response -> {
                            AdDataBean tempBean = null;
                            // Only the first element of the nested list is used. A missing or
                            // empty list leaves tempBean null, so the view's onSuccess must accept
                            // null as "no ad".
                            if (response.data != null && response.data.data != null && response.data.data.size() > 0) {
                                tempBean = response.data.data.get(0);
                            }
                            getMvpView().onSuccess(tempBean);
                        }, throwable -> {
                            // fall back to the cached ad: 1 = picture, 2 = video
                            int adType = PreferenceHelper.get().get("AD_URL_TYPE", 0);
                            String adUrl = null;
                            if (adType == 1) {
                                adUrl = PreferenceHelper.get().get("AD_URL_PIC", "_");
                            }
                            if (adType == 2) {
                                adUrl = PreferenceHelper.get().get("AD_URL_VEDIO", "_");
                            }
                            // The "_" default marks an uncached URL. With the default type 0,
                            // adUrl stays null, so this check fails and the view is never notified
                            // on the failure path.
                            if (!TextUtils.isEmpty(adUrl) && !"_".equals(adUrl)) {
                                AdDataBean dataBean = new AdDataBean();
                                dataBean.taskType = adType;
                                dataBean.taskName = adUrl;
                                dataBean.link = PreferenceHelper.get().get("AD_URL_LINK", "");
                                getMvpView().onSuccess(dataBean);
                            }

                        }));
    }
}
