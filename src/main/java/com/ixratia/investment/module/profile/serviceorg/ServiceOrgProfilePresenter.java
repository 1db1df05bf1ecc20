/*
 * Drives the agency profile screen. start fetches the detail for agencyId, hands it to the view,
 * and keeps the logo and type for later use. feedback submits a user's suggestion through the
 * settings API. Both requests run on the IO scheduler, report on the main thread, and pass their
 * subscriptions to the base presenter. getType maps the stored type text to one of three category
 * codes, and falls back to OTHER_SERVICE_ORG until a profile has loaded.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceOrgProfilePresenter extends CompanyBpPresenter<ServiceOrgProfileView> {
    public int agencyId;
    public String logo;
    public String name;
    private String orgType; // 机构类型
    /**
     * Set only after a successful detail response has been passed to the view.
     */
    public boolean loaded; // 页面已经加载

    @Override public void start() {
        // A negative agencyId skips loading entirely, so the view gets neither content nor an
        // error page.
        if (agencyId < 0) return;
        Subscription subscription = ApiFactory.getProfileAPI()
                .agencyDetail(agencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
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
                .subscribe(profile -> {
                    getMvpView().baseInfo(profile);
                    logo = profile.getLogo();
                    orgType = profile.getType();
                    loaded = true;
                }, e -> {
                    // The error page is shown at once. The message follows after 500 ms, and only
                    // if the view is still attached.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached())
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500);
                });
        addSubscription(subscription);
    }

    /**
     * 页面初始化
     */
    public void init() {
        getMvpView().initView();
    }

    /**
     * @return FA       FA
     * PARK_INCUBATOR  孵化器/园区
     * OTHER_SERVICE_ORG 其它
     */
    public String getType() {
        // Only exact matches count. FA stays FA, and the incubator and industrial-park type texts
        // both become PARK_INCUBATOR. Anything else, including a null type, becomes
        // OTHER_SERVICE_ORG.
        if ("FA".equals(orgType)) {
            return "FA";
        } else {
            if ("孵化器".equals(orgType)) {
                // PARK_INCUBATOR 孵化器/园区
                return "PARK_INCUBATOR";
            } else if ("产业园区".equals(orgType)) {
                // PARK_INCUBATOR 孵化器/园区
                return "PARK_INCUBATOR";
            } else {
                // OTHER_SERVICE_ORG
                return "OTHER_SERVICE_ORG";
            }
        }
    }

    /**
     * 推荐/建议反馈
     */
    public void feedback(FeedbackDict dict) {
        // Missing or empty content is rejected locally with a prompt, and no request is sent.
        if (dict == null || TextUtils.isEmpty(dict.content)) {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
            return;
        }
        Subscription subscription = ApiFactory.getSettingsAPI()
                .feedback(dict.content, dict.targetId, dict.subType, dict.type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A non-zero code shows the server message; zero tells the view the feedback
                    // went through.
                    if (result.code != 0) {
                        getMvpView().showErrorInfo(result.msg);
                    } else {
                        getMvpView().feedbackSuccess();
                    }
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.d(e.toString());
                });
        addSubscription(subscription);
    }
}
