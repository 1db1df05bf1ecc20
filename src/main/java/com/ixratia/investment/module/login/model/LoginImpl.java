/*
 * Sends login-related network requests and forwards each outcome to a PhoneLoginPresenter, plus a
 * 30-second countdown for resending the verification code. Each request subscribes once, treats a
 * response as usable only when it and its data are non-null, and counts codes 0 and 4032 as
 * success. Anything else goes to onFailure with the server message or a fixed failure message. A
 * thrown error picks between a no-internet message and a generic one using
 * NetworkUtils.hasInternet(). The presenter is shared by every callback, and the inner TimeCount
 * pushes countdown state to it through setCodeView.
 */
package com.ixratia.investment.module.login.model;

import android.os.CountDownTimer;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.login.presenter.PhoneLoginPresenter;
import com.ixratia.investment.utils.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginImpl {
    /**
     * Countdown length in milliseconds (30 s), paired with ONETIME as the tick interval, so onTick
     * fires about once per second.
     */
    public static final int ALLTIME = 30 * 1000;
    public static final int ONETIME = 1000;
    private TimeCount mTimeCount;
    private PhoneLoginPresenter mPresenter;
    /**
     * Set while a verification-code request is in flight, so repeated getCode calls are dropped
     * instead of sending duplicate codes.
     */
    private boolean isLoadCode;

    public LoginImpl(PhoneLoginPresenter presenter) {
        this.mPresenter = presenter;
        mTimeCount = new TimeCount(ALLTIME, ONETIME);
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the Android main thread,
     * so presenter callbacks may touch views. Calls made while a previous request has not finished
     * return without doing anything.
     */
    public void getCode(String phone, boolean hasVoice, String zone, String challenge, String validate) {
        if (isLoadCode) {
            return;
        }
        isLoadCode = true;
        ApiFactory.getLoginNetAPI()
            .sendVerifyCode(phone, hasVoice, zone, challenge, validate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sendVerifyCodeDataApiResponse -> {
                // The flag is cleared first on both the success and error paths, so a later
                // getCode call can always send again, whatever the response was.
                isLoadCode = false;
                if (sendVerifyCodeDataApiResponse != null && sendVerifyCodeDataApiResponse.data != null) {
                    // Unlike login, this success callback also passes the message, so the
                    // presenter can show it for code 4032 as well as 0.
                    if (sendVerifyCodeDataApiResponse.code == 0 || sendVerifyCodeDataApiResponse.code == 4032) {
                        mPresenter.onSuccess(sendVerifyCodeDataApiResponse.data, sendVerifyCodeDataApiResponse.code, sendVerifyCodeDataApiResponse.msg);
                    } else {
                        mPresenter.onFailure(sendVerifyCodeDataApiResponse.msg);
                    }
                } else {
                    mPresenter.onFailure("网络请求失败");
                }
            }, throwable -> {
                isLoadCode = false;
                // hasInternet is checked only after the failure, to pick which message the user
                // sees.
                mPresenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            });
    }

    /**
     * Maps the caller's type to the server's login type and places args by position. For example,
     * login("PHONE_PASS_GT", p, pw, c, v, s) sends type "PHONE" with phone p, password pw and the
     * three geetest values. Unset fields stay null.
     */
    public void login(String type, String... args) {
        String _type = null;
        String email = null;
        String phone = null;
        String password = null;
        String verificationCode = null;
        String authcode = null;
        String openId = null;
        String geetestChallenge = null;
        String geetestValidate = null;
        String geetestSeccode = null;
        // Every branch reads args[0] and args[1], so fewer than two arguments are rejected here
        // rather than throwing ArrayIndexOutOfBoundsException.
        if (args == null || args.length < 2) {
            mPresenter.onFailure("网络请求失败");
            return;
        }
        if ("WECHAT".equals(type)) {
            _type = type;
            openId = args[0];
            authcode = args[1];
        } else if ("PHONE_PASS".equals(type)) {
            _type = "PHONE";
            phone = args[0];
            password = args[1];
        } else if ("PHONE_PASS_GT".equals(type)) {
            _type = "PHONE";
            phone = args[0];
            password = args[1];
            // The geetest values are taken only when exactly five arguments are given. Three or
            // four leave all three null, and the request is still sent.
            if (args.length == 5) {
                geetestChallenge = args[2];
                geetestValidate = args[3];
                geetestSeccode = args[4];
            }
        } else if ("EMAIL".equals(type)) {
            _type = type;
            email = args[0];
            password = args[1];
        } else if ("EMAIL_GT".equals(type)) {
            _type = "EMAIL";
            email = args[0];
            password = args[1];
            if (args.length == 5) {
                geetestChallenge = args[2];
                geetestValidate = args[3];
                geetestSeccode = args[4];
            }
        } else if ("PHONE_GT".equals(type)) {
            _type = "PHONE";
            phone = args[0];
            verificationCode = args[1];
            if (args.length == 5) {
                geetestChallenge = args[2];
                geetestValidate = args[3];
                geetestSeccode = args[4];
            }
        } else if ("PHONE".equals(type)) {
            _type = type;
            phone = args[0];
            verificationCode = args[1];
        } else {
            mPresenter.onFailure("网络请求失败");
            return;
        }
        // Unlike getCode, there is no in-flight guard, so every call issues a new request.
        ApiFactory.getLoginNetAPI()
            .uloginM(_type, phone, email, verificationCode, password, openId, authcode, geetestChallenge, geetestValidate, geetestSeccode)
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(loginDataApiResponse -> {
                if (loginDataApiResponse != null && loginDataApiResponse.data != null) {
                    if (loginDataApiResponse.code == 0 || loginDataApiResponse.code == 4032) {
                        mPresenter.onSuccess(loginDataApiResponse.data, loginDataApiResponse.code);
                    } else {
                        mPresenter.onFailure(loginDataApiResponse.msg);
                    }
                } else {
                    mPresenter.onFailure("网络请求失败");
                }
            }, throwable -> {
                mPresenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            });
    }

    /**
     * Cancelling before starting makes a second call restart the full 30 seconds instead of
     * running two timers.
     */
    public void startTime() {
        mTimeCount.cancel();
        mTimeCount.start();
    }

    /**
     * cancel() alone does not call onFinish, so it is called directly to reset the code view at
     * once.
     */
    public void stopTime() {
        mTimeCount.cancel();
        mTimeCount.onFinish();
    }

    /**
     * Sends the WeChat token and app id, read from the presenter's fields at call time, so they
     * must be set before this is called. On success the data goes to onTpuserSuccess.
     */
    public void tpuser() {
        ApiFactory.getLoginNetAPI().tpuserM("WECHAT", mPresenter.token, mPresenter.wxAppId, null).compose(RxSchedulers.switchSchedulers())
            .subscribe(tpuserDataApiResponse -> {
                if (tpuserDataApiResponse != null && tpuserDataApiResponse.data != null) {
                    if (tpuserDataApiResponse.code == 0 || tpuserDataApiResponse.code == 4032) {
                        mPresenter.onTpuserSuccess(tpuserDataApiResponse.data, tpuserDataApiResponse.code);
                    } else {
                        mPresenter.onFailure(tpuserDataApiResponse.msg);
                    }
                } else {
                    mPresenter.onFailure("网络请求失败");
                }
            }, throwable -> {
                mPresenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            });
    }

    /**
     * Uses the user-profile API rather than the login API, with the same success and failure
     * handling.
     */
    public void userProfile() {
        ApiFactory.getUserProfileAPI().profileM().compose(RxSchedulers.switchSchedulers())
            .subscribe(profileDataApiResponse -> {
                if (profileDataApiResponse != null && profileDataApiResponse.data != null) {
                    if (profileDataApiResponse.code == 0 || profileDataApiResponse.code == 4032) {
                        mPresenter.onProfileSuccess(profileDataApiResponse.data);
                    } else {
                        mPresenter.onFailure(profileDataApiResponse.msg);
                    }
                } else {
                    mPresenter.onFailure("网络请求失败");
                }
            }, throwable -> {
                mPresenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mPresenter.setCodeView(false, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Seconds left are found by integer division, e.g. 29400 ms gives "29", so the label
            // can show 0 shortly before onFinish.
            mPresenter.setCodeView(true, millisUntilFinished / 1000 + "");
        }
    }

}
