/*
 * Shared logic for the phone-verification screens: it requests an SMS code behind a Geetest
 * captcha, runs a 30-second resend countdown, and submits the code to verify either the current
 * phone or a new one. Subclasses supply the UI hooks and the captcha trigger. gt() starts the
 * captcha, the subclass's captcha success calls sendVerifyCode, and a 4032 reply loops back
 * through buildCaptchaParams to gt(). The isSending flag is shared by the send request and the
 * countdown, so no new send can start while either is running. The presenter and timer are created
 * lazily by initPresenter.
 */
package com.ixratia.investment.module.me.investor.accountInfo.phone;

import android.os.CountDownTimer;
import android.view.View;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.BasePresenter;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.geetest.GeetestCallback;
import com.ixratia.investment.geetest.GeetestTrigger;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public abstract class BaseCheckPhoneFragment extends BaseBindingFragment implements View.OnClickListener, GeetestCallback, GeetestTrigger {


    /**
     * The key names the boolean argument that selects new-phone mode. The two tags are passed to
     * the send-code API to say which phone the code is for.
     */
    public static String boolTypeKey = "CHECK_PHONE_BOOL_TYPE";
    public static String currentPhoneTag = "checkCurrentPhone";
    public static String newPhoneTag = "checkNewPhone";


    /**
     * The timer ticks once per second over 30 seconds, so the resend label counts down one second
     * at a time.
     */
    public static final int countdownTotal = 30 * 1000;

    public static final int countdownInterval = 1000;

    /**
     * Holds every network subscription made here and is created on first use by initPresenter.
     */
    BasePresenter subscriptionPresenter;

    private CodeTimer codeTimer;
    /**
     * False verifies the account's current phone, true verifies and binds a new one. Subclasses
     * set it from their arguments.
     */
    protected boolean newPhoneMode = false;


    /**
     * Creates the presenter and timer on first use, so startTime does nothing until checkPhone or
     * sendVerifyCode has run once.
     */
    private void initPresenter() {
        if (null == subscriptionPresenter) {
            subscriptionPresenter = new BasePresenter();
            subscriptionPresenter.attachView();
        }
        if (null == codeTimer) {
            codeTimer = new CodeTimer(countdownTotal, countdownInterval);
        }
    }

    /**
     * Starts the captcha flow with no server-issued params and reaches gt() through
     * buildCaptchaParams.
     */
    protected void startCaptcha(final String phoneNumber) {
        buildCaptchaParams(phoneNumber, null, null, null);
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped first so no further tick callbacks arrive once the view is torn
        // down. stopTime also clears isSending.
        stopTime();
        super.onDestroyView();
    }

    /**
     * Restarts only when the timer exists and isSending is clear. The cancel before start resets
     * any run in progress.
     */
    public void startTime() {
        if (null != codeTimer && !isSending) {
            codeTimer.cancel();
            codeTimer.start();
        }
    }

    public void stopTime() {
        if (null == codeTimer) {
            return;
        }
        codeTimer.cancel();
        // onFinish is called by hand because cancel does not invoke it. This resets isSending and
        // the resend label.
        codeTimer.onFinish();
    }

    protected void sendCode(final String phoneNumber, String tag) {
        sendVerifyCode(phoneNumber, null, null, null, tag);
    }

    /**
     * Set for a send request and again on every countdown tick. It is cleared on reply, on error
     * and when the countdown finishes.
     */
    private boolean isSending = false;

    protected void checkPhone(String code, String phone) {
        initPresenter();
        // Current-phone mode sends only the code, while new-phone mode also sends the new number.
        Observable<ApiResponse> observable = newPhoneMode ? ApiFactory.getSettingsAPI().checkNewPhone(phone, code)
                : ApiFactory.getSettingsAPI().checkCurrentPhone(code);
        Subscription subscription = observable.compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (null == response) {
                        showError(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        return;
                    }
                    if (response.code != 0) {
                        showError(response.msg);
                    } else {
                        // Code 0 means the code was accepted, and the subclass decides the next
                        // step.
                        resetVisibilityFlags();
                    }
                }, e -> {
                    showError(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                });
        subscriptionPresenter.addSubscription(subscription);
    }

    protected void sendVerifyCode(final String phoneNumber, final String gt, final
    String challenge, final String success, String tag) {
        initPresenter();
        // Drops the call while a request is in flight or the countdown runs, so repeated taps send
        // one SMS.
        if (isSending) {
            return;
        }
        isSending = true;
        Subscription subscription = ApiFactory.getLoginNetAPI().sendVerifyCode(phoneNumber,
                false, gt, challenge, success, tag).compose(RxSchedulers.switchSchedulers()).subscribe(
                response -> {
                    // Cleared before any branch so that a 4032 retry through the captcha can reach
                    // sendVerifyCode again.
                    isSending = false;
                    if (null == response) {
                        showError(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        return;
                    }
                    // 4032: the server wants a Geetest captcha before sending the code
                    if (response.code == 4032) {
                        SendVerifyCodeData sendVerifyCodeData = response.data;
                        buildCaptchaParams(phoneNumber, sendVerifyCodeData.geetest_gt,
                                sendVerifyCodeData
                                        .geetest_challenge, sendVerifyCodeData.geetest_success);
                        return;
                    }
                    if (response.code != 0) {
                        showError(response.msg);
                    } else {
                        // The countdown starts only once the code is sent, so a failed send can be
                        // retried at once. isSending is already cleared, so startTime runs.
                        startTime();
                    }
                },
                throwable -> {
                    isSending = false;
                    showError(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                });
        subscriptionPresenter.addSubscription(subscription);
    }

    /**
     * Whatever params arrive, control ends in gt(), which shows the captcha again. Its success
     * callback then calls sendVerifyCode.
     */
    protected void buildCaptchaParams(final String phoneNumber, String gt, String challenge,
                                      String
                                              success) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("success", success);
            jsonObject.put("challenge", challenge);
            jsonObject.put("gt", gt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        gt();
    }

    /**
     * Receives the total time first and the tick interval second, as initPresenter passes
     * countdownTotal and countdownInterval.
     */
    class CodeTimer extends CountDownTimer {

        CodeTimer(long countDownInterval, long milliSeconds) {
            super(countDownInterval, milliSeconds);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isSending = true;
            // Whole seconds left, rounded down: 28500 ms shows "28".
            onCountdownTick("" + (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            isSending = false;
            onCountdownFinish();
        }
    }

    /**
     * Hooks the subclass implements: showing an error, the step after a successful check, and the
     * countdown label updates.
     */
    protected abstract void showError(String msg);

    protected abstract void resetVisibilityFlags();

    protected abstract void onCountdownTick(String leftSeconds);

    protected abstract void onCountdownFinish();
}
