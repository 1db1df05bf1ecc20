/*
 * Loads the startup list in one request and reports it through the refresh half of IPageDataBack.
 * isLoading drops calls made while a request is in flight, and it is cleared in both Retrofit
 * callbacks.
 */
package com.ixratia.investment.module.discover.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.discover.model.StartupStartData;
import com.ixratia.investment.module.discover.model.StartupStartPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartupStartImpl {
    IPageDataBack<StartupStartPage> iPageDataBack;
    boolean isLoading = false;

    public StartupStartImpl(IPageDataBack<StartupStartPage> iPageDataBack) {
        this.iPageDataBack = iPageDataBack;
    }

    public void requestStartup() {
        // Returns silently, so a caller gets no callback for a dropped duplicate request.
        if (isLoading) {
            return;
        }
        isLoading = true;
        ApiManager.getDiscoverAPI().startupStarActivity().enqueue(new Callback<StartupStartData>() {
            @Override
            public void onResponse(Call<StartupStartData> call, Response<StartupStartData> response) {
                isLoading = false;
                // An HTTP 2xx with a body code of 0 counts as success; an error status, a missing
                // body or any other code gets the server failure message.
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    iPageDataBack.requestRefreshSuccess(response.body().data);
                } else {
                    iPageDataBack.requestRefreshFail("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<StartupStartData> call, Throwable t) {
                isLoading = false;
                iPageDataBack.requestRefreshFail("网络异常,请检查网络");
            }
        });
    }
}
