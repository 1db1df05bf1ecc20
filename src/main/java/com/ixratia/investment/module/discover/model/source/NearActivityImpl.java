/*
 * Loads one page of nearby activities through the discover API and reports the outcome to one of
 * two callbacks. Page 1 goes to the refresh callback and every other page number goes to the
 * next-page callback, which falls back to a no-op when none is given. Only one request runs at a
 * time, guarded by isLoading. The page counter is kept separately and is changed only through
 * setPage, because requestNearActivity takes its page as an argument.
 */
package com.ixratia.investment.module.discover.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.discover.model.NearActivityData;
import com.ixratia.investment.module.discover.model.NearActivityPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearActivityImpl {
    IPageDataBack<NearActivityPage> requestRefresh;
    IPageDataBack.RequestNextPage<NearActivityPage> requestNextPage;
    private int mPage = 1;
    /**
     * Set before a request is enqueued and cleared in both Retrofit callbacks, so a second call
     * that arrives while a request is in flight is dropped rather than queued.
     */
    boolean isLoading = false;
    // No-op fallback used when no next-page callback is supplied
    IPageDataBack.RequestNextPage<NearActivityPage> normalCallback = new IPageDataBack.RequestNextPage<NearActivityPage>() {
        @Override
        public void requestNextSuccess(NearActivityPage nearActivityPage) {

        }

        @Override
        public void requestNextFail(String msg) {

        }
    };

    public NearActivityImpl(IPageDataBack<NearActivityPage> requestRefresh) {
        this(requestRefresh, null);
    }

    public NearActivityImpl(IPageDataBack<NearActivityPage> requestRefresh, IPageDataBack.RequestNextPage<NearActivityPage> requestNextPage) {
        this.requestRefresh = requestRefresh;
        // Field initializers run before the constructor body, so normalCallback is already set
        // here and requestNextPage is never null afterwards.
        this.requestNextPage = requestNextPage == null ? normalCallback : requestNextPage;
    }

    public void requestNearActivity(final int page) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        ApiManager.getDiscoverAPI().nearActivity(page).enqueue(new Callback<NearActivityData>() {
            @Override
            public void onResponse(Call<NearActivityData> call, Response<NearActivityData> response) {
                isLoading = false;
                // Success needs an HTTP 2xx, a body and a body code of 0; anything else, such as
                // an HTTP 200 with code 1, is reported as a server failure.
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    // Only page 1 counts as a refresh; page 0, a negative page or page 2 all go to
                    // the next-page callback.
                    if (page == 1) {
                        requestRefresh.requestRefreshSuccess(response.body().data);
                    } else {
                        requestNextPage.requestNextSuccess(response.body().data);
                    }
                } else {
                    if (page == 1) {
                        requestRefresh.requestRefreshFail("服务器已奔走氪星，请稍后重试");
                    } else {
                        requestNextPage.requestNextFail("服务器已奔走氪星，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(Call<NearActivityData> call, Throwable t) {
                // Cleared on network failure too, so the next call is not blocked after a timeout
                // or lost connection.
                isLoading = false;
                if (page == 1) {
                    requestRefresh.requestRefreshFail("网络异常,请检查网络");
                } else {
                    requestNextPage.requestNextFail("网络异常,请检查网络");
                }
            }
        });
    }

    public int getPage() {
        return mPage;
    }

    /**
     * Returns the value just assigned, so setPage(3) returns 3.
     */
    public int setPage(int page) {
        return this.mPage = page;
    }

    /**
     * Derived from the stored page and not from the last request, so after setPage(3) this returns
     * 4.
     */
    public int getNextPage() {
        return getPage() + 1;
    }
}
