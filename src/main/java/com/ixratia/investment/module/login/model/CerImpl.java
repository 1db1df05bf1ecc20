/*
 * Loads the signed-in user's profile for a certification screen and reports it through
 * ICertification. Only the latest request is kept: a new call cancels the previous one, and the
 * cancelled call's failure callback is ignored, so a superseded request does not report an error.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CerImpl {
    private ICertification mICertification;
    private Call mProfileCall;

    public CerImpl(ICertification iCertification) {
        this.mICertification = iCertification;
    }

    public void getProfile() {
        // 未登录时直接返回
        if (!UserManager.getInstance().isLogin())
            return;
        // Cancel any request still in flight before replacing the stored call.
        if (mProfileCall != null)
            mProfileCall.cancel();
        mProfileCall = ApiFactory.getUserProfileAPI().profile();
        mProfileCall.enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response != null && response.body() != null && response.body() instanceof Profile) {
                    Profile profile = response.body();
                    if (profile.code == 0 || profile.code == 4032) {
                        // For codes 0 and 4032, when ViewUtils.code4032 returns true for this code
                        // and message, the listener gets no callback at all.
                        if (ViewUtils.code4032(profile.code, profile.msg))
                            return;
                        mICertification.onSuccess(profile.data, profile.code);
                    } else {
                        mICertification.onFailure(profile.msg);
                    }
                } else {
                    mICertification.onFailure("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Retrofit fails a cancelled call through this callback. Skipping cancelled calls
                // keeps the cancel in getProfile silent.
                if (!call.isCanceled())
                    mICertification.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }


}
