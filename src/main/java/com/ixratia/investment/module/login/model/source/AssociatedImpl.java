/*
 * Drives the network side of a login screen and reports each outcome through the ILogin passed to
 * the constructor. getCode requests a verification code through an RxJava stream, login posts
 * credentials with a Retrofit Callback, and userProfile fetches the profile. Codes 0 and 4032 go
 * to the success callbacks, and other codes go to onFailure with the server's msg. A
 * CountDownTimer counts 30 s in 1 s steps so the view can show a resend countdown: call startTime
 * after requesting a code, and stopTime to end the countdown early. The public fields hold form
 * state for callers, and canLogin reads two of them.
 */
package com.ixratia.investment.module.login.model.source;

import android.os.CountDownTimer;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.login.model.Ulogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 public class AssociatedImpl {
    /**
     * ONETIME is the tick interval and also the divisor that turns remaining millis into whole
     * seconds. ALLTIME is the full countdown length.
     */
    public static final int ONETIME = 1000;
    public static final int ALLTIME = 30000;

    private TimeCount mTimeCount;
    ILogin mILogin;
    public boolean isEmptyName;
    public boolean isEmptyCode;
    public boolean isLogin;
    public boolean isVoice;
    public String tv_zone;
    public String token;
    public String open_id = "YOUR_WECHAT_APP_ID";
    public String verify_code;
    public String mLoginType;
    /**
     * Guards getCode against a second request while one is in flight. Both the result handler and
     * the error handler clear it, so a retry can run.
     */
    boolean isLoadCode;
    public AssociatedImpl(ILogin ILogin){
        this.mILogin = ILogin;
        // One timer per instance, shared by startTime and stopTime.
        mTimeCount = new TimeCount(ALLTIME, ONETIME);

    }

    public void startTime() {
        // The cancel comes before start, so restarting the countdown drops any pending ticks and
        // begins again from the full 30 s.
        mTimeCount.cancel();
        mTimeCount.start();
    }

    public void stopTime() {
        // cancel alone does not fire onFinish, so onFinish is called by hand to reset the code
        // view right away.
        mTimeCount.cancel();
        mTimeCount.onFinish();
    }

    public boolean canLogin() {
        // Both flags default to false and this class never sets them, so this returns true until a
        // caller marks either input as empty.
        return !isEmptyName && !isEmptyCode;
    }

    /**
     * get the Verify Code
     */
    public void getCode(String phone, boolean voice, String challenge, String gt, String success) {
        // While a code request is pending, a second call does nothing.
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
                            // Any error from the stream, including a network failure, lands here.
                            // The flag is cleared so the user can retry.
                            isLoadCode = false;
                            mILogin.onFailure("网络异常,请检查网络");
                    });
        }
    }


    public void login(String type,
                      String account,
                      String pwd,
                      String code,
                      String challenge, String gt, String success, String open_id)   {
        // Arguments are positional: pwd goes in the fourth slot, code in the sixth, nulls in the
        // third and fifth, and open_id last. ForgotImpl.login fills the slots in a different
        // order.
        ApiManager.getLoginNetAPI().ulogin(type, account, null, pwd, null, code, challenge, gt, success, open_id)
                .enqueue(new Callback<Ulogin>() {
                    @Override
                    public void onResponse(Call<Ulogin> call, Response<Ulogin> response) {
                        // A missing response or body, or a body of another type, gets the generic
                        // server-error message.
                        if (response != null && response.body() != null && response.body() instanceof Ulogin) {
                            Ulogin ulogin = response.body();
                            if(ulogin.code == 0 || ulogin.code == 4032){
                                // The code is passed with the payload so the caller can tell 0
                                // from 4032.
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
                        mILogin.onFailure("网络异常,请检查网络");

                    }
                });
    }

    public void userProfile() {
        ApiManager.getUserProfileAPI().profile()
                .enqueue(new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        // This method never sets isLogin; it only clears it, on every outcome of
                        // the profile call.
                        isLogin=false;
                        if (response != null && response.body() != null && response.body() instanceof Profile) {
                            Profile profile = response.body();
                            if(profile.code == 0 || profile.code == 4032){
                                // A success code with no data is reported as a profile failure
                                // rather than passing null on.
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
                        }else {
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
            // false with null text tells the view the countdown is over.
            mILogin.setCodeView(false, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining millis are floored to whole seconds and sent as a string; for example,
            // 12800 / 1000 = 12 gives "12".
            mILogin.setCodeView(true, millisUntilFinished / ONETIME + "");
        }
    }
}
