/*
 * Holds login-screen state and sends the login and profile requests, reporting their results to an
 * IKr36Login listener. login maps codes 0 and 4032 to onSuccess and any other code to onFailure.
 * userProfile cancels any earlier profile call before starting a new one and reports through the
 * profile callbacks. Emptiness flags gate canLogin, and exitTime backs a double-press exit check.
 */
package com.ixratia.investment.module.login.model.source;

import android.view.View;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.login.model.Profile;
import com.ixratia.investment.module.login.model.Ulogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Kr36LoginImpl {

    /**
     * Holds the latest profile request so that the next userProfile call can cancel it.
     */
    private Call mProfileCall;

    /**
     * Both flags start true, so canLogin returns false until the view clears each one.
     */
    public boolean isEmptyName = true, isEmptyPass = true;
    public boolean isLogining;
    public long exitTime;
    public boolean mShowPass;

    IKr36Login mIKr36Login;

    public Kr36LoginImpl(IKr36Login mIKr36Login) {
        this.mIKr36Login = mIKr36Login;
    }

    // type 1: name is a phone number, type 2: name is an email; anything else yields neither
    public String[] getPhoneOrEmail(int type, String name) {
        String phone = null;
        String email = null;
        switch (type) {
            case 1:
                phone = name;
                break;
            case 2:
                email = name;
                break;
        }
        return new String[]{phone, email};
    }

    public boolean canLogin() {
        return !isEmptyName && !isEmptyPass;
    }

    /**
     * Each call sends a fresh request, and no earlier login request is cancelled, so overlapping
     * calls can each report back.
     */
    public void login(String userName, String password, String zoneCode, String phone, String type, String thirdPartyId, String deviceId, View button) {
        ApiManager.INSTANCE.getLoginNetAPI().ulogin(userName, password, zoneCode, null, phone, null, null, type, thirdPartyId, deviceId).enqueue(new Callback<Ulogin>() {
            @Override
            public void onResponse(Call<Ulogin> call, Response<Ulogin> response) {
                if (response != null && response.body() != null && response.body() instanceof Ulogin) {
                    Ulogin ulogin = response.body();
                    // 4032 is treated as success like 0, and the code is passed on so the listener
                    // can tell the two apart.
                    if (ulogin.code == 0 || ulogin.code == 4032) {
                        mIKr36Login.onSuccess(ulogin.data, ulogin.code);
                    } else {
                        mIKr36Login.onFailure(ulogin.msg);
                    }
                } else {
                    mIKr36Login.onFailure("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<Ulogin> call, Throwable throwable) {
                mIKr36Login.onFailure("网络异常,请检查网络");
            }
        });
    }

    public boolean canFinishAllView() {
        // exitTime starts at 0, so the first press records the time and returns false. A second
        // press within 2000 ms returns true; for example, presses at 0 and 1500 ms give false,
        // then true.
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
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
                            mIKr36Login.onProfileFailure("数据异常，请重试");
                        } else {
                            mIKr36Login.onProfileSuccess(profile.data);
                        }
                    } else {
                        // A non-success code goes to the general onFailure rather than
                        // onProfileFailure.
                        mIKr36Login.onFailure(profile.msg);
                    }
                } else {
                    mIKr36Login.onProfileFailure("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // A newer userProfile call cancels this one, and the result is ignored so that
                // only the latest request reports.
                if (call.isCanceled()) {
                    return;
                }
                mIKr36Login.onProfileFailure("网络异常,请检查网络");
            }
        });
    }

}
