/*
 * Backs a name-and-password login screen. It validates the form through two flags, submits the
 * login, loads the profile, and puts a login string into a phone or email slot. Login results go
 * to IKr36Login's onSuccess or onFailure along with the submitted name, and profile results go to
 * the onProfile pair; codes 0 and 4032 count as success in both. A new profile request cancels the
 * one before it, and the cancelled call stays silent.
 */
package com.ixratia.investment.module.login.model;

import android.view.View;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.module.login.model.Ulogin;
import com.ixratia.investment.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Kr36LoginImpl {

    private IKr36Login mIKr36Login;
    /**
     * Both flags start true, so canLogin is false until the screen clears them.
     */
    public boolean isEmptyName = true;
    public boolean isEmptyPass = true;
    public boolean mShowPass;
    /**
     * Holds the latest profile request so the next userProfile call can cancel it.
     */
    private Call mProfileCall;
    public boolean isLogining;

    public Kr36LoginImpl(IKr36Login iKr36Login) {
        this.mIKr36Login = iKr36Login;
    }

    public boolean canLogin() {
        return !(this.isEmptyName || this.isEmptyPass);
    }

    public void login(String type, String name, String password, String token, String openId, String platformType,
            String innerToken, View view) {
        // No in-flight guard. The submitted name is captured by the callback and passed back with
        // the result.
        ApiFactory.getLoginNetAPI().ulogin(type, name, password, null, token, null, null,
                openId, platformType, innerToken).enqueue(new Callback<Ulogin>() {
            @Override
            public void onResponse(Call<Ulogin> call, Response<Ulogin> response) {
                if (response != null && response.body() != null && response.body() instanceof Ulogin) {
                    Ulogin loginBean = response.body();
                    if (loginBean.code == 0 || loginBean.code == 4032) {
                        mIKr36Login.onSuccess(name, loginBean.data, loginBean.code);
                    } else {
                        mIKr36Login.onFailure(loginBean.msg);
                    }
                } else {
                    mIKr36Login.onFailure("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<Ulogin> call, Throwable t) {
                mIKr36Login.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    public void userProfile() {
        // Cancel the previous profile request before starting a new one.
        if (this.mProfileCall != null)
            this.mProfileCall.cancel();
        this.mProfileCall = ApiFactory.getUserProfileAPI().profile();
        this.mProfileCall.enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response != null && response.body() != null) {
                    Profile profile = response.body();
                    if (profile.code == 0 || profile.code == 4032) {
                        // A success code with no data is reported as a profile failure, so
                        // onProfileSuccess never receives null.
                        if (profile.data == null) {
                            mIKr36Login.onProfileFailure("数据异常，请重试");
                            return;
                        }
                        mIKr36Login.onProfileSuccess(profile.data);
                    } else {
                        mIKr36Login.onProfileFailure(profile.msg);
                    }
                } else {
                    mIKr36Login.onProfileFailure("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // A call cancelled by a newer userProfile call fails through here, and is skipped
                // so it reports nothing.
                if (call.isCanceled())
                    return;
                mIKr36Login.onProfileFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    /**
     * Returns a two-element array {phone, email} with the login in one slot: type 1 gives {login,
     * null}, type 2 gives {null, login}, and any other type gives {null, null}.
     */
    public String[] getPhoneOrEmail(int loginType, String login) {
        String mPhone = null;
        String mEmail = null;
        switch (loginType) {
            case 1:
                mPhone = login;
                break;
            case 2:
                mEmail = login;
                break;
        }
        return new String[] {mPhone, mEmail};
    }

}
