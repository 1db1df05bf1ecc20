/*
 * Pages through organisation search results for keyword, 20 at a time, and feeds them to the list
 * view. A load is scheduled on io and observed on the main thread. checkResponse stops responses
 * with a non-zero code and shows an empty page plus a delayed message. extractData and showData
 * then cast the payload and record the server's page number. Refresh and start request page 0.
 * Load-more requests the stored page plus one, so page must reflect the last successful response.
 */
package com.ixratia.investment.module.searchTwo.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.SearchOrgsData;
import com.ixratia.investment.bean.SearchOrgsInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgPresenter extends ListBasePresenter<List<SearchOrgsInfo>>{
    public String keyword;
    /**
     * Holds the page number from the last non-null successful response; error and null responses
     * leave it as it was.
     */
    private int page =0;

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadingMore() {
        loadData(false);
    }

    @Override
    public void start() {
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        addSubscription(ApiFactory.getCompanyAPI()
                .searchOrg(keyword, isRefresh ? 0 : page + 1,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkResponse)
                .map(OrgPresenter::extractData)
                .subscribe(d -> showData(isRefresh, d), t -> onLoadError(t)));
    }

    final Boolean checkResponse(ApiResponse data) {
        // Null responses are let through here and end up as null content in showData.
        if (data != null && data.code != 0) {
            ViewUtils.code4032(data);
            // Posted 500 ms later and dropped if the view is no longer attached; the empty page is
            // shown immediately.
            ViewUtils.postDelayed(() -> showFailure(data), 500L);
            getMvpView().showEmptyPage(data.msg);
            return false;
        }
        return true;
    }

    final void showFailure(ApiResponse data) {
        if (isViewNotAttached()) return;

        getMvpView().showErrorInfo(data.msg);
    }

    static SearchOrgsData extractData(ApiResponse data) {
        return data == null ? null : (SearchOrgsData) data.data;
    }

    final void showData(boolean isRefresh, SearchOrgsData data) {
        // The view still receives a null list, together with the refresh flag, and page keeps its
        // previous value.
        if (data == null) {
            ((LazyListView) getMvpView()).showContent(null, isRefresh);
            return;
        }
        page = data.page;
        ((LazyListView) getMvpView()).showContent(data.data, isRefresh);
    }

    private void onLoadError(Throwable t) {
        // Any thrown error from the request or the pipeline lands here. The follow-up message is
        // picked by a fresh connectivity check after 500 ms.
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNetworkErrorInfo, 500L);
    }

    final void showNetworkErrorInfo() {
        if (isViewNotAttached()) return;
        String text = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        getMvpView().showErrorInfo(text);
    }
}
