/*
 * Fetches the user's profile and passes the outcome to an IGuide listener. getProfile sets a busy
 * flag and enqueues the request, and either callback clears the flag. A nonzero response code
 * becomes onFailure with the server message, and a missing body becomes onFailure with a fixed
 * message. Code 0 becomes onSuccess with the profile data.
 */
package com.ixratia.investment.module.login.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.bean.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideImpl {

    boolean isLoading;
    IGuide mIGuide;

    public GuideImpl(IGuide mIGuide) {
        this.mIGuide = mIGuide;
    }

    public void getProfile() {
        // Calls made while a request is pending are dropped, and no callback fires for them.
        if (!isLoading) {
            isLoading = true;
            ApiManager.INSTANCE.getUserProfileAPI().profile().enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    isLoading = false;
                    if (response != null && response.body() != null && response.body() instanceof Profile) {
                        Profile profile = response.body();
                        if (profile.code != 0) {
                            mIGuide.onFailure(profile.msg);
                        } else {
                            mIGuide.onSuccess(profile.data, profile.code);
                        }
                    } else {
                        mIGuide.onFailure("服务器已奔走氪星，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<Profile> call, Throwable throwable) {
                    isLoading = false;
                    mIGuide.onFailure("网络异常,请检查网络");
                }
            });
        }
    }

}
