/*
 * Follows the same path for organisation orgId: init sets up the view, and start fetches base info
 * on an io thread and handles it on the main thread. A zero code with data sets orgName and calls
 * baseInfo, then fires the investments and members requests. A nonzero code goes to
 * ViewUtils.code4032 and shows a message and the error page, and a thrown error shows a network
 * message. orgId must be set before start; all subscriptions go through addSubscription, and each
 * view call is skipped once the view is detached.
 */
package com.ixratia.investment.module.profile.vc.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.module.profile.vc.VCProfileView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the organisation profile list: base info first, then the first pages of investments and
 * members.
 */
public class VCProfilePresenter extends RxPresenter<VCProfileView> {

    // 机构id
    public int orgId;
    // 机构简称，基本信息返回后才有值
    public String orgName;

    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        Subscription s = ApiFactory.getProfileAPI().orgBase(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response == null || response.code == 0) {
                        return true;
                    }
                    // Called for each nonzero code even when the view is no longer attached.
                    ViewUtils.code4032(response);
                    if (isViewNotAttached()) return false;
                    getMvpView().showErrorInfo(response.msg);
                    getMvpView().showErrorPage(response.msg);
                    return false;
                })
                .map(response -> response == null ? null : response.data)
                .subscribe(baseData -> {
                    if (isViewNotAttached()) return;
                    // Null data, from a null response or an empty payload, shows the empty page;
                    // orgName stays unset and neither list request is sent.
                    if (baseData == null) {
                        getMvpView().showEmptyPage("暂无数据");
                        return;
                    }
                    // Assigned before baseInfo, so orgName is already filled when the view
                    // receives the data.
                    orgName = baseData.nameAbbr;
                    getMvpView().baseInfo(baseData);
                    // The investments and members rows append to the titles set from the base
                    // info, so they load after it.
                    loadInvestments();
                    // The two requests run independently: their answers can arrive in either
                    // order, and one failing does not stop the other.
                    loadMembers();
                }, throwable -> {
                    Logger.e(throwable.toString());
                    if (isViewNotAttached()) return;
                    // The message text depends on NetworkUtils.hasInternet: request-failed when
                    // online, disconnected otherwise.
                    getMvpView().showErrorPage("网络错误");
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                });
        addSubscription(s);
    }

    /**
     * First page of five; the row links to the full list beyond that.
     */
    private void loadInvestments() {
        Subscription s = ApiFactory.getProfileAPI().orgInvestment(orgId, 1, 5, null, null)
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

    /**
     * First page of three; the row links to the full list beyond that.
     */
    private void loadMembers() {
        Subscription s = ApiFactory.getProfileAPI().orgMember(orgId, 1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> response != null && response.code == 0)
                .map(response -> response.data)
                .subscribe(memberData -> {
                    if (isViewNotAttached()) return;
                    getMvpView().members(memberData);
                }, throwable -> Logger.e(throwable.toString()));
        addSubscription(s);
    }
}
