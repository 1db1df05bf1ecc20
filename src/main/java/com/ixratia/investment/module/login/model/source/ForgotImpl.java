/*
 * Backs a password-reset screen. It tracks whether the phone, code and password inputs are usable,
 * requests verification codes, and resets the password, reporting each result through the ILogin
 * given to the constructor. On code 0, reset logs straight in through login with the same phone
 * and the new password, so that path ends in login's callbacks; on 4032 it calls onSuccess with
 * null data. isLogin keeps reset and login from overlapping, and isLoadCode does the same for
 * getCode. A 30 s timer ticking every 1 s drives the resend countdown through setCodeView.
 */
package com.ixratia.investment.module.login.model.source;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.login.model.Ulogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotImpl  {
    /**
     * The empty flags start as true, so canLogin stays false until each setter has seen valid
     * input.
     */
    public boolean isEmptyName = true;
    public boolean isEmptyCode = true;
    public String tv_zone;
    public String verify_code;
    boolean isLoadCode;
    public boolean isVoice;
    public boolean showPass;
    public String pass;
    public boolean isEmptyPass = true;
    public boolean isLogin;
    public ForgotImpl(ILogin ILogin){
        this.mILogin = ILogin;
        mTimeCount = new TimeCount(30000L, 1000L);

    }
    /**
     * All three inputs must have passed their setters' checks.
     */
    public boolean canLogin() {
        return !isEmptyName && !isEmptyCode&& !isEmptyPass;
    }

    private TimeCount mTimeCount;
    ILogin mILogin;

    /**
     * The phone counts as filled only at 6 or more characters; for example, "12345" leaves
     * isEmptyName true. Unlike the code and password, the text is not stored.
     */
    public void setPhoneTv(String content) {
        if (TextUtils.isEmpty(content) || content.length() < 6) {
            isEmptyName = true;

        } else {
            isEmptyName = false;

        }
    }

    /**
     * Any non-empty code is accepted, and the text is kept in verify_code.
     */
    public void setCodeTv(String content) {
        this.verify_code = content;
        if (TextUtils.isEmpty(content)) {
            isEmptyCode = true;

        } else {
            isEmptyCode = false;

        }
    }

    /**
     * Uses the same 6-character minimum as the phone, and keeps the text in pass.
     */
    public void setPassTv(String content) {
        this.pass = content;
        if (TextUtils.isEmpty(content) || content.length() < 6) {
            isEmptyPass = true;

        } else {
            isEmptyPass = false;

        }
    }

    public void startTime() {
        // Cancelling first discards any running countdown so the restart begins at 30 s.
        mTimeCount.cancel();
        mTimeCount.start();
    }

    public void stopTime() {
        mTimeCount.cancel();
        // Called by hand because cancel does not fire onFinish, so the code view resets at once.
        mTimeCount.onFinish();
    }

    public void getCode(String phone, boolean voice, String challenge, String gt, String success)   {
        // While a code request is pending, further calls are ignored.
        if(!isLoadCode){
            isLoadCode = true;
            ApiManager.getLoginNetAPI().sendVerifyCode(phone, voice, challenge, gt, success)
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(verifyCode -> {
                            isLoadCode = false;
                            // A null result falls through to the generic server-error message.
                            if (verifyCode != null) {
                                // both 0 and 4032 are passed on as success
                                if(verifyCode.code == 0 || verifyCode.code == 4032){
                                    mILogin.onSuccess(verifyCode.data,verifyCode.code,verifyCode.msg);
                                }else{
                                    mILogin.onFailure(verifyCode.msg);
                                }
                            } else {
                                mILogin.onFailure("服务器已奔走氪星，请稍后重试");
                            }
                    }, t -> {
                            // Cleared on error so the user can ask for a code again.
                            isLoadCode = false;
                            mILogin.onFailure("网络异常,请检查网络");
                    });
        }
    }


    public void login(String type, String account,
                      String code,
                      String pwd, String challenge, String gt, String success)
            {
            // Skipped while a reset or login is pending, since both use isLogin.
            if(!isLogin){
                isLogin = true;
                // Here code is the fourth argument and pwd the fifth, and the last three slots
                // carry challenge, gt and success.
                ApiManager.getLoginNetAPI().ulogin(type, account, null, code, pwd,null, null, challenge, gt, success)
                        .enqueue(new Callback<Ulogin>() {
                            @Override
                            public void onResponse(Call<Ulogin> call, Response<Ulogin> response) {
                                // Cleared before the result is handled, so a follow-up call from
                                // the callback is not blocked.
                                isLogin = false;
                                if (response != null && response.body() != null && response.body() instanceof Ulogin) {
                                    Ulogin ulogin = response.body();
                                    if(ulogin.code == 0 || ulogin.code == 4032){
                                        mILogin.onSuccess(ulogin.data,ulogin.code);
                                    }else{
                                        mILogin.onFailure(ulogin.msg);
                                    }
                                } else {
                                    mILogin.onFailure("服务器已奔走氪星，请稍后重试");
                                }
                            }

                            @Override
                            public void onFailure(Call<Ulogin> call, Throwable t) {
                                // Cleared on failure as well, otherwise every later login or reset
                                // would be ignored.
                                isLogin = false;
                                mILogin.onFailure("网络异常,请检查网络");
                            }
                        });

            }
    }

    public void reset(String phone, String ver, String pas)  {
        // Shares the guard with login, so a reset and a login cannot overlap.
        if(!isLogin){
            isLogin = true;
            // The account type is fixed as "phone".
            ApiManager.getLoginNetAPI().reset("phone", phone, ver, pas)
                    .enqueue(new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            // Cleared before branching, so the chained login below is not dropped
                            // by its own isLogin guard.
                            isLogin = false;
                            if (response != null && response.body() != null && response.body() instanceof BaseBean) {
                                BaseBean verifyCode = response.body();
                                if(verifyCode.code == 0 || verifyCode.code == 4032){
                                    if(verifyCode.code == 0){
                                        // On code 0 it signs in with the new password, with null
                                        // challenge values. The result arrives through login's
                                        // callbacks, not from here.
                                        login("PHONE", phone, null, pas, null,null, null);
                                    }else{
                                        // On 4032 there is no login; onSuccess gets null data, so
                                        // its handler must accept null.
                                        mILogin.onSuccess(null, verifyCode.code);

                                    }
                                }else{
                                    // Other codes pass the server's msg to onFailure.
                                    mILogin.onFailure(verifyCode.msg);
                                }
                            } else {
                                mILogin.onFailure("服务器已奔走氪星，请稍后重试");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            isLogin = false;
                            mILogin.onFailure("网络异常,请检查网络");
                        }
                    });
        }
    }

    /**
     * Never sets isLogin but clears it on every outcome, the same flag that reset and login use as
     * their guard.
     */
    public void userProfile() {
        ApiManager.getUserProfileAPI().profile()
                .enqueue(new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        isLogin=false;
                        if (response != null && response.body() != null && response.body() instanceof Profile) {
                            Profile profile = response.body();
                            if(profile.code == 0 || profile.code == 4032){
                                // A success code with no data is reported as a profile failure.
                                if (profile.data == null) {
                                    mILogin.onProfileFailure("数据异常，请重试");
                                } else {
                                    mILogin.onProfileSuccess(profile.data);
                                }
                            }else{
                                // A non-success code goes to onFailure, while the other failure
                                // branches here use onProfileFailure.
                                mILogin.onFailure(profile.msg);
                            }
                        } else {
                            mILogin.onProfileFailure("服务器已奔走氪星，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<Profile> call, Throwable t) {
                        isLogin=false;
                        mILogin.onProfileFailure("网络异常,请检查网络");
                    }
                });
    }
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture
         *            The number of millis in the future from the call to
         *            {@link #start()} until the countdown is done and
         *            {@link #onFinish()} is called.
         * @param
         *            countDownInterval The interval along the way to receive
         *            {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // false with null text tells the view the countdown has ended.
            mILogin.setCodeView(false, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining millis are floored to whole seconds; for example, 4999 / 1000 = 4, sent as
            // "4".
            mILogin.setCodeView(true, millisUntilFinished / 1000L + "");
        }
    }

}
