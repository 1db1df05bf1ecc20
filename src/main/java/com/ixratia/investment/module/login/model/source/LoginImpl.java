/*
 * Drives the phone verify-code login flow and reports results to an ILogin listener. getCode
 * requests a code through an RxJava chain guarded by isLoadCode. login, tpuser and userProfile use
 * Retrofit calls, and each one cancels its own previous call first. A 30-second CountDownTimer is
 * started by startTime and ended early by stopTime, and it feeds setCodeView once a second. Public
 * fields hold form and session state, such as the token that tpuser sends.
 */
package com.ixratia.investment.module.login.model.source;

import android.os.CountDownTimer;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.login.model.Tpuser;
import com.ixratia.investment.module.login.model.Ulogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginImpl {
    public static final int ONETIME = 1000;
    /**
     * 30 * 1000 = 30000 ms is the countdown length. ONETIME is also the tick interval and the
     * divisor that gives whole seconds.
     */
    public static final int ALLTIME = 30 * ONETIME;

    /**
     * Sent as the open-id argument of tpuser.
     */
    public String open_id = "YOUR_WECHAT_APP_ID";
    public boolean isLogin;
    public String tv_zone;
    /**
     * Booleans default to false, so canLogin returns true until the view sets these flags.
     */
    public boolean isEmptyName, isEmptyCode;
    public boolean isVoice;
    public String verify_code;
    /**
     * Must be set before tpuser, which sends it along with the WECHAT type and open_id.
     */
    public String token;
    public String mLoginType;
    /**
     * True from the start of a getCode request until its success or error handler runs.
     */
    boolean isLoadCode;

    private Call mTpuserCall;
    private Call mProfileCall;
    private Call mLoginCall;
    private TimeCount mTimeCount;
    ILogin mILogin;

    public LoginImpl(ILogin impl) {
        this.mILogin = impl;
        // One timer is reused. startTime cancels it before restarting, so a repeated send restarts
        // the 30 s count instead of running a second timer.
        mTimeCount = new TimeCount(ALLTIME, ONETIME);
    }

    public void startTime() {
        mTimeCount.cancel();
        mTimeCount.start();
    }

    public void stopTime() {
        mTimeCount.cancel();
        // CountDownTimer.cancel does not call onFinish, so it is called directly to reset the code
        // view at once.
        mTimeCount.onFinish();
    }

    public boolean canLogin() {
        return !isEmptyName && !isEmptyCode;
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 29400 ms left shows "29".
            mILogin.setCodeView(true, millisUntilFinished / ONETIME + "");
        }

        @Override
        public void onFinish() {
            mILogin.setCodeView(false, null);
        }
    }

    public void getCode(String phone, boolean isVoice, String metLoginType, String codeType, String QRToken) {
        // A call made while a code request is pending is dropped, and no callback fires for it.
        if (!isLoadCode) {
            isLoadCode = true;
            // Both handlers clear isLoadCode before notifying the listener, so a later getCode
            // call can go ahead.
            ApiManager.getLoginNetAPI().sendVerifyCode(phone, isVoice, metLoginType, codeType, QRToken).compose(RxSchedulers.switchSchedulers()).subscribe(sendVerifyCode -> {
                    isLoadCode = false;
                    if (sendVerifyCode != null) {
                        // 4032 counts as success, and the code and server message are passed
                        // through so the listener can tell the cases apart.
                        if (sendVerifyCode.code == 0 || sendVerifyCode.code == 4032) {
                            mILogin.onSuccess(sendVerifyCode.data, sendVerifyCode.code, sendVerifyCode.msg);
                        } else {
                            mILogin.onFailure(sendVerifyCode.msg);
                        }
                    } else {
                        mILogin.onFailure("服务器已奔走氪星，请稍后重试");
                    }
            }, throwable -> {
                    isLoadCode = false;
                    mILogin.onFailure("网络异常,请检查网络");
            });
        }
    }

    public void login(String userName, String password, String type, String token,
                      String thirdPartyId, String code, String deviceId, String areaCode) {
        // A cancelled previous request goes to onFailure, which returns early, so a superseded
        // attempt gives no error callback.
        if (mLoginCall != null) {
            mLoginCall.cancel();
        }
        mLoginCall = ApiManager.getLoginNetAPI().ulogin(userName, password, null, type, null, token, thirdPartyId, code, deviceId, areaCode);
        mLoginCall.enqueue(new Callback<Ulogin>() {
            @Override
            public void onResponse(Call<Ulogin> call, Response<Ulogin> response) {
                if (response != null && response.body() != null && response.body() instanceof Ulogin) {
                    Ulogin ulogin = response.body();
                    if (ulogin.code == 0 || ulogin.code == 4032) {
                        mILogin.onSuccess(ulogin.data, ulogin.code);
                    } else {
                        mILogin.onFailure(ulogin.msg);
                    }
                } else {
                    mILogin.onFailure("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<Ulogin> call, Throwable throwable) {
                if (call.isCanceled()) {
                    return;
                }
                mILogin.onFailure("网络异常,请检查网络");
            }
        });
    }

    public void tpuser() {
        if (mTpuserCall != null) {
            mTpuserCall.cancel();
        }
        mTpuserCall = ApiManager.getLoginNetAPI().tpuser("WECHAT", token, open_id, null);
        mTpuserCall.enqueue(new Callback<Tpuser>() {
            @Override
            public void onResponse(Call<Tpuser> call, Response<Tpuser> response) {
                // isLogin is reset on every response, but in onFailure only when the call was not
                // cancelled.
                isLogin = false;
                if (response != null && response.body() != null && response.body() instanceof Tpuser) {
                    Tpuser tpuser = response.body();
                    if (tpuser.code == 0 || tpuser.code == 4032) {
                        // A success code without data is reported through the general onFailure.
                        if (tpuser.data == null) {
                            mILogin.onFailure("数据异常，请重试");
                        } else {
                            mILogin.onTpuserSuccess(tpuser.data, tpuser.code);
                        }
                    } else {
                        mILogin.onFailure(tpuser.msg);
                    }
                } else {
                    mILogin.onFailure("服务器已奔走氪星，请稍后重试");
                }

            }

            @Override
            public void onFailure(Call<Tpuser> call, Throwable throwable) {
                if (call.isCanceled()) {
                    return;
                }
                isLogin = false;
                mILogin.onFailure("网络异常,请检查网络");
            }
        });
    }

    public void userProfile() {
        if (mProfileCall != null) {
            mProfileCall.cancel();
        }
        mProfileCall = ApiManager.getUserProfileAPI().profile();
        mProfileCall.enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response != null && response.body() != null && response.body() instanceof Profile) {
                    Profile profile = response.body();
                    if (profile.code == 0 || profile.code == 4032) {
                        if (profile.data == null) {
                            mILogin.onProfileFailure("数据异常，请重试");
                        } else {
                            mILogin.onProfileSuccess(profile.data);
                        }
                    } else {
                        // A non-success profile code goes to onFailure, unlike the other error
                        // paths here, which use onProfileFailure.
                        mILogin.onFailure(profile.msg);
                    }
                } else {
                    mILogin.onProfileFailure("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Skips the cancellation caused by a newer userProfile call, so only the latest
                // request reports.
                if (call.isCanceled()) {
                    return;
                }
                mILogin.onProfileFailure("网络异常,请检查网络");
            }
        });
    }


}
