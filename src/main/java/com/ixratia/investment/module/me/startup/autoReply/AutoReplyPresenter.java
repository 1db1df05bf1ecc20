/*
 * Talks to the user profile API through RxPresenter subscriptions. start fetches the three
 * switches, and updateSettings sends all three together. Each successful answer is written to
 * preferences under AutoReplySettingActivity's keys before the view is told, so the cache matches
 * what the server accepted. Every subscription callback checks that the view is still attached
 * before touching it. Errors become a message that depends on whether the device has internet.
 */
package com.ixratia.investment.module.me.startup.autoReply;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.mvp.contract.AutoReplyView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;

/**
 * Loads the auto-reply settings and sends the three switches together whenever one changes.
 * The switches are also kept in the local preferences the screen shows first.
 */
public class AutoReplyPresenter extends RxPresenter<AutoReplyView> {

    /**
     * Chooses between a request-failure text and a disconnected text by checking connectivity at
     * the moment the error is shown.
     */
    private static String networkError() {
        return NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
    }

    @Override
    public void start() {
        addSubscription(ApiFactory.getUserProfileAPI().getAutoReplySettings().compose(RxSchedulers.switchSchedulers())
                .subscribe(res -> {
                    if (isViewNotAttached()) return;
                    // A null answer, a non-zero code or missing data counts as failure. The
                    // server's msg is shown when an answer arrived, otherwise the network text.
                    if (res == null || res.code != 0 || res.data == null) {
                        getMvpView().showErrorInfo(res == null ? networkError() : res.msg);
                        return;
                    }
                    // Preferences are updated first, so the cached switches match the server
                    // answer the screen is about to show.
                    saveLocal(res.data.autoReply, res.data.smsNotify, res.data.appNotify);
                    getMvpView().showInitialData(res.data);
                }, e -> {
                    Logger.d(e.toString());
                    if (!isViewNotAttached()) getMvpView().showErrorInfo(networkError());
                }));
    }

    public void updateSettings(boolean autoReply, boolean smsNotify, boolean appNotify) {
        // The dialog is shown without an attached check, so this must be called while the view is
        // attached.
        getMvpView().showLoadingDialog(true);
        addSubscription(ApiFactory.getUserProfileAPI().settingAutoReply(autoReply, smsNotify, appNotify)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(res -> {
                    if (isViewNotAttached()) return;
                    // The dialog is closed before the result is inspected, so both success and
                    // server error leave it hidden.
                    getMvpView().showLoadingDialog(false);
                    if (res == null || res.code != 0) {
                        getMvpView().showErrorInfo(res == null ? networkError() : res.msg);
                        return;
                    }
                    // The local copy changes only after the server accepts, using the values that
                    // were sent.
                    saveLocal(autoReply, smsNotify, appNotify);
                    getMvpView().showSuccessInfo("设置成功");
                }, e -> {
                    Logger.d(e.toString());
                    if (isViewNotAttached()) return;
                    getMvpView().showLoadingDialog(false);
                    getMvpView().showErrorInfo(networkError());
                }));
    }

    private static void saveLocal(boolean autoReply, boolean smsNotify, boolean appNotify) {
        PreferenceHelper.get().put(AutoReplySettingActivity.AUTO_REPLY_KEY, autoReply);
        PreferenceHelper.get().put(AutoReplySettingActivity.SMS_NOTIFY_KEY, smsNotify);
        PreferenceHelper.get().put(AutoReplySettingActivity.APP_NOTIFY_KEY, appNotify);
    }
}
