/*
 * Runs a keyword search of 20 results per page and reports the result to an ISearchBack. Only the
 * latest call is kept: each new search cancels the previous one before enqueuing its own.
 */
package com.ixratia.investment.module.discover.model.source;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.discover.model.SearchDataData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchImpl {
    Call<SearchDataData> dataCall;
    ISearchBack iSearchBack;

    public SearchImpl(ISearchBack iSearchBack) {
        this.iSearchBack = iSearchBack;
    }

    public void search(final String key, final int page) {
        // Cancels the earlier request so that its result cannot arrive after a newer query.
        if (dataCall != null) {
            dataCall.cancel();
        }
        dataCall = ApiManager.getDiscoverAPI().search(page, 20, key);
        dataCall.enqueue(new Callback<SearchDataData>() {

            @Override
            public void onResponse(Call<SearchDataData> call, Response<SearchDataData> response) {
                // Success here means only that the body and its data exist; the body code is not
                // checked.
                if (response.body() == null || response.body().data == null) {
                    iSearchBack.fail(page, "服务器已奔走氪星，请稍后重试");
                } else {
                    iSearchBack.success(key, response.body().data);
                }
            }

            @Override
            public void onFailure(Call<SearchDataData> call, Throwable t) {
                // A cancelled call ends in onFailure with isCanceled true, so this check keeps a
                // query that was replaced from reporting a network error.
                if (!call.isCanceled()) {
                    iSearchBack.fail(page, "网络异常,请检查网络");
                }
            }
        });

    }
}
