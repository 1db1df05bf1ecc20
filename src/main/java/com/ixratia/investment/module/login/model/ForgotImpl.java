/*
 * Backs a password-reset screen. It tracks form validity from the phone, password and code inputs,
 * requests verification codes, resets the password and then signs in with the new one, fetches the
 * profile, and runs a 30-second resend countdown. Results go back through ILogin, with codes 0 and
 * 4032 treated as success. canLogin reads only the flags that the three setters maintain, so the
 * screen has to call the setters as the user types. All three flags start true, so a fresh form
 * cannot submit.
 */
package com.ixratia.investment.module.login.model;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.module.login.model.Ulogin;
import com.ixratia.investment.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgotImpl {

    private ILogin mILogin;
    private TimeCount mTimeCount;

    /**
     * Start true so canLogin is false until each setter has seen valid input.
     */
    public boolean isEmptyName = true;
    public boolean isEmptyPass = true;
    public boolean isEmptyCode = true;
    public boolean showPass;
    public boolean isLogin;
    public boolean isVoice;
    public String pass;
    public String verify_code;
    public String tv_zone;
    /**
     * Guards getCode against overlapping requests; it is cleared on both completion paths.
     */
    private boolean isLoadCode;

    public ForgotImpl(ILogin iLogin) {
        mILogin = iLogin;
        // 30000 ms total with 1000 ms ticks, which gives one update per second for 30 seconds.
        mTimeCount = new TimeCount(30000, 1000);
    }

    public boolean canLogin() {
        // True only when the phone, code and password flags are all false.
        return !(isEmptyName || isEmptyCode || isEmptyPass);
    }

    public void login(String type, String phone, String code, String pass, String token,
                      String openId, String platformType) {
        // No in-flight guard, so every call sends its own request. The result goes to
        // onSuccess(UloginData, int) or onFailure.
        ApiFactory.getLoginNetAPI()
                  .ulogin(type, phone, null, code, pass, null, null, token, openId,
                          platformType)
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

    public void reset(final String phone, String verify, final String pass) {
        ApiFactory.getLoginNetAPI()
                  .reset("phone", phone, verify, pass)
                  .enqueue(new Callback<BaseBean>() {
                      @Override
                      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                          if (response != null && response.body() != null && response.body() instanceof BaseBean) {
                              BaseBean loginBean = response.body();
                              if (loginBean.code == 0 || loginBean.code == 4032) {
                                  // On code 0 the reset chains straight into login with the phone
                                  // and new password, so the listener's onSuccess comes from the
                                  // login response. On 4032 it reports onSuccess with null data at
                                  // once and does not attempt a login.
                                  if (loginBean.code == 0) {
                                      login("PHONE", phone, null, pass,
                                            null, null, null);
                                  } else {
                                      mILogin.onSuccess(null, loginBean.code);
                                  }
                              } else {
                                  mILogin.onFailure(loginBean.msg);
                              }
                          } else {
                              mILogin.onFailure("网络请求失败");
                          }
                      }

                      @Override
                      public void onFailure(Call<BaseBean> call, Throwable t) {
                          mILogin.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                      }
                  });
    }

    public void userProfile() {
        ApiFactory.getUserProfileAPI().profile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // Unlike the other request paths here, this changes no flags on completion.
                if (response != null && response.body() != null) {
                    Profile profile = response.body();
                    if (profile.code == 0 || profile.code == 4032) {
                        // A success code with no data is reported as a profile failure, so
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
                mILogin.onProfileFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    public void startTime() {
        // Cancel before start so a running countdown restarts from 30 seconds.
        mTimeCount.cancel();
        mTimeCount.start();
    }

    public void stopTime() {
        // mTimeCount is set in the constructor, so this null check only matters if the field is
        // cleared elsewhere.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            // cancel does not fire onFinish, so it is called by hand to reset the code view right
            // away.
            mTimeCount.onFinish();
        }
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
            // Integer division floors to whole seconds, for example 15400 / 1000 = 15.
            mILogin.setCodeView(true, millisUntilFinished / 1000 + "");
        }
    }

    public void setPhoneTv(String phone) {
        // Fewer than 6 characters counts as empty: "12345" sets isEmptyName and "123456" clears
        // it.
        if (TextUtils.isEmpty(phone) || phone.length() < 6) {
            isEmptyName = true;
            return;
        }
        isEmptyName = false;
    }

    public void setPassTv(String pass) {
        // The password is stored before validation, so even a rejected short value is kept for
        // later use.
        this.pass = pass;
        if (TextUtils.isEmpty(pass) || pass.length() < 6) {
            isEmptyPass = true;
            return;
        }
        isEmptyPass = false;
    }

    public void setCodeTv(String code) {
        // The code is stored as typed; any non-empty value clears isEmptyCode, with no length
        // check.
        this.verify_code = code;
        if (TextUtils.isEmpty(code)) {
            isEmptyCode = true;
            return;
        }
        isEmptyCode = false;
    }

    public void getCode(String name, boolean isVoice, String code, final String platformType, final String token) {
        // Repeat calls while a code request is pending are dropped.
        if (isLoadCode)
            return;
        isLoadCode = true;
        ApiFactory.getLoginNetAPI().sendVerifyCode(name, isVoice, code, platformType, token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    isLoadCode = false;
                                    // A null-data response gives the generic request-failed
                                    // message even when the server sent its own code and message.
                                    if (response != null && response.data != null) {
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
                                    mILogin.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                });
    }

}
