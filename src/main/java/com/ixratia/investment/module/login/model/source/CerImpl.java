/*
 * Loads the signed-in user's profile and reports it to an ICertification. getProfile does nothing
 * when UserManager says no one is logged in. Otherwise it cancels any earlier call held in
 * mProfileCall and enqueues a new one, so an older request that is cancelled in time does not
 * report. Codes 0 and 4032 count as success, but the success callback is skipped when
 * ViewUtils.code4032 returns true.
 */
package com.ixratia.investment.module.login.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.login.model.Profile;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CerImpl  {
    ICertification mICertification;
    /**
     * Keeps the latest request so the next getProfile can cancel it before starting another.
     */
    private Call mProfileCall;

    public CerImpl(ICertification ICertification){
        this.mICertification = ICertification;
    }

    /**
     * 加载用户信息
     */
    public void getProfile() {
        if (UserManager.getInstance().isLogin()) {
            // On the first call there is nothing to cancel.
            if (mProfileCall != null) {
                mProfileCall.cancel();
            }
            mProfileCall=ApiManager.getUserProfileAPI().profile();
            mProfileCall.enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    if (response != null && response.body() != null && response.body() instanceof Profile) {
                        Profile profile = response.body();
                        if(profile.code == 0 || profile.code == 4032){
                            // ViewUtils.code4032 gets the code and msg first; onSuccess fires only
                            // when it returns false.
                            if (!ViewUtils.code4032(profile.code, profile.msg)) {
                                mICertification.onSuccess(profile.data,profile.code);
                            }
                        }else{
                            // A non-success code passes the server's msg through unchanged.
                            mICertification.onFailure(profile.msg);
                        }
                    } else {
                        mICertification.onFailure("服务器已奔走氪星，请稍后重试");
                    }
                }
                @Override
                public void onFailure(Call<Profile> call, Throwable t) {
                    // Cancelling from getProfile also lands in onFailure; this check keeps a
                    // cancel from showing as a network error.
                    if (!call.isCanceled()) {
                        mICertification.onFailure("网络异常,请检查网络");
                    }
                }
            });

        }
    }
}
