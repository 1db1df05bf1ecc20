/*
 * Drives a login screen through an ILogin listener. It requests a verification code over an RxJava
 * stream, submits the login over a Retrofit call, fetches the user profile, and runs a 30-second
 * countdown for the resend button. Every network result goes back through the listener: response
 * codes 0 and 4032 count as success, and any other code passes the server message to onFailure.
 * The public fields hold form state that the screen reads and writes directly. startTime restarts
 * the countdown and stopTime clears it at once.
 */
package com.ixratia.investment.module.login.model;

import android.os.CountDownTimer;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.module.login.model.Ulogin;
import com.ixratia.investment.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociatedImpl {
    private ILogin mILogin;
    /**
     * Length of one tick in milliseconds, and the divisor that turns the remaining milliseconds
     * into whole seconds in onTick.
     */
    public static final int ONETIME = 1000;
    /**
     * Total countdown length: 30 * 1000 = 30000 milliseconds.
     */
    public static final int ALLTIME = 30 * ONETIME;
    private TimeCount mTimeCount;

    public boolean isVoice;
    public String mLoginType;
    public boolean isEmptyName;
    public boolean isEmptyCode;
    public String verifyCode;
    public String tvZone;
    public String openId = "YOUR_WECHAT_APP_ID";
    public String token;
    public boolean isLogin;
    /**
     * Set while a verification-code request is in flight so getCode drops repeat calls. It is
     * cleared on both the success and the error path.
     */
    private boolean isLoadCode;

    public AssociatedImpl(ILogin login) {
        this.mILogin = login;
        // One timer is built per instance and reused by startTime and stopTime instead of creating
        // a new timer per countdown.
        mTimeCount = new TimeCount(ALLTIME, ONETIME);
    }

    /**
     * True only when neither flag is set. Both flags default to false, so a new instance allows
     * login until the screen sets them.
     */
    public boolean canLogin() {
        return !(isEmptyName || isEmptyCode);
    }

    public void getCode(String name, boolean isVoice, String code, final String platformType, final String token) {
        // Repeat taps while a request is pending return here without sending anything.
        if (isLoadCode)
            return;
        isLoadCode = true;
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
        // the result on it, so the listener may update views.
        ApiFactory.getLoginNetAPI().sendVerifyCode(name, isVoice, code, platformType, token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    isLoadCode = false;
                                    // A response with null data is reported as the generic
                                    // request-failed message even if the server sent its own code
                                    // and message, so that message is not shown.
                                    if (response != null && response.data != null) {
                                        // Codes 0 and 4032 both count as success and are passed
                                        // through, so the listener can tell them apart.
                                        if (response.code == 0 || response.code == 4032) {
                                            mILogin.onSuccess(response.data, response.code, response.msg);
                                        } else {
                                            mILogin.onFailure(response.msg);
                                        }
                                    } else {
                                        mILogin.onFailure("网络请求失败");
                                    }
                                }, throwable -> {
                                    isLoadCode = false;
                                    // A thrown error reports the offline message when NetworkUtils
                                    // finds no connection, and the generic request-failed message
                                    // otherwise.
                                    mILogin.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                });
    }

    public void login(String zone, String name, String kaptchaValue, String verify_code, String mLoginType,
                      String openId, String token, String innerToken) {
        // Unlike getCode, this has no in-flight guard, so each call sends its own login request.
        ApiFactory.getLoginNetAPI()
                  .ulogin(zone, name, null, kaptchaValue, null, verify_code, mLoginType, openId, token,
                          innerToken)
                  .enqueue(new Callback<Ulogin>() {
                      @Override
                      public void onResponse(Call<Ulogin> call, Response<Ulogin> response) {
                          if (response != null && response.body() != null && response.body() instanceof Ulogin) {
                              Ulogin loginBean = response.body();
                              if (loginBean.code == 0 || loginBean.code == 4032) {
                                  mILogin.onSuccess(loginBean.data, loginBean.code);
                              } else {
                                  mILogin.onFailure(loginBean.msg);
                              }
                          } else {
                              mILogin.onFailure("网络请求失败");
                          }
                      }

                      @Override
                      public void onFailure(Call<Ulogin> call, Throwable t) {
                          mILogin.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                      }
                  });
    }

    public void startTime() {
        // Cancel first so that calling startTime during a running countdown restarts it from the
        // full 30 seconds.
        mTimeCount.cancel();
        mTimeCount.start();
    }

    public void stopTime() {
        mTimeCount.cancel();
        // cancel does not invoke onFinish, so it is called directly to reset the code view at
        // once.
        mTimeCount.onFinish();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mILogin.setCodeView(false, null);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 29950 ms gives 29950 / 1000 = 29, sent
            // as "29".
            mILogin.setCodeView(true, millisUntilFinished / ONETIME + "");
        }
    }

    public void userProfile() {
        ApiFactory.getUserProfileAPI().profile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // isLogin is cleared on every outcome, before the listener is called.
                isLogin = false;
                if (response != null && response.body() != null) {
                    Profile profile = response.body();
                    if (profile.code == 0 || profile.code == 4032) {
                        // A success code with no data is still reported as a profile failure, so
                        // onProfileSuccess never receives null.
                        if (profile.data == null) {
                            mILogin.onProfileFailure("数据异常，请重试");
                            return;
                        }
                        mILogin.onProfileSuccess(profile.data);
                    } else {
                        mILogin.onProfileFailure(profile.msg);
                    }
                } else {
                    mILogin.onProfileFailure("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                isLogin = false;
                mILogin.onProfileFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

}
