/*
 * Fetches the user profile for a guide screen and reports it through IGuide, ignoring new calls
 * while a request is pending. Unlike the other profile loaders here, only code 0 counts as
 * success, so 4032 goes to onFailure with the server message.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideImpl {

    private IGuide mIGuide;
    private boolean isLoading;

    public GuideImpl(IGuide iGuide) {
        this.mIGuide = iGuide;
    }

    public void getProfile() {
        // Overlapping calls return here until the pending request completes.
        if (isLoading)
            return;
        isLoading = true;
        ApiFactory.getUserProfileAPI().profile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // The flag is cleared before the listener runs, so a listener may call getProfile
                // again from its callback.
                isLoading = false;
                if (response != null && response.body() != null && response.body() instanceof Profile) {
                    Profile profile = response.body();
                    if (profile.code == 0) {
                        mIGuide.onSuccess(profile.data, profile.code);
                    } else {
                        mIGuide.onFailure(profile.msg);
                    }
                } else {
                    mIGuide.onFailure("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Cleared on failure as well, otherwise one failed request would block every later
                // call.
                isLoading = false;
                mIGuide.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }
}
