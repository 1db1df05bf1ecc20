package com.ixratia.investment.module.search.presenter;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.bean.SearchData;
import com.ixratia.investment.bean.SearchDataData;
import com.ixratia.investment.utils.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs searches page by page (20 a page) and keeps the current key and page. Page 1 replaces the
 * results; later pages append. A newer search cancels the one still in flight.
 */
public class SearchPresenter {

    private final SearchResultView view;
    private Call<SearchDataData> dataCall;
    private String key;
    private int page = 1;

    public SearchPresenter(SearchResultView view) {
        this.view = view;
    }

    public void init() {
        dataCall = null;
    }

    public void search(final int page, final String key) {
        this.page = page;
        this.key = key;
        if (dataCall != null) {
            dataCall.cancel();
        }
        dataCall = ApiManager.getDiscoverAPI().searchEntities(page, 20, key);
        dataCall.enqueue(new Callback<SearchDataData>() {
            @Override
            public void onResponse(Call<SearchDataData> call, Response<SearchDataData> response) {
                if (response.body() == null || response.body().data == null) {
                    fail(page, "服务器已奔走氪星，请稍后重试");
                } else {
                    success(page, response.body().data);
                }
            }

            @Override
            public void onFailure(Call<SearchDataData> call, Throwable t) {
                if (!call.isCanceled()) {
                    fail(page, "网络异常,请检查网络");
                }
            }
        });
    }

    private void success(int page, SearchData data) {
        boolean isRefresh = page <= 1;
        if (CollectionUtils.isEmpty(data.data)) {
            if (isRefresh) {
                view.empty();
            } else {
                view.noMore();
            }
            return;
        }
        view.listSuccess(isRefresh, data.data);
        if (data.page >= data.totalPages) {
            view.noMore();
        }
    }

    private void fail(int page, String msg) {
        if (page <= 1) {
            view.error(msg);
        } else {
            view.moreError();
        }
    }

    public String getKey() {
        return key;
    }

    public int getPage() {
        return page;
    }

    public int getNextPage() {
        return page + 1;
    }
}
