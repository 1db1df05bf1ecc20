/*
 * Searches project collections by keyword in pages of 20 and delivers each page to the list view.
 * The API call runs on io, and results are handled on the main thread. Responses with a non-zero
 * code are blocked by checkResponse, which shows an empty page and schedules an error message.
 * Accepted responses are cast to SearchProSetData, and their page number is kept. Refresh and
 * start always begin at page 0. Load-more continues from the kept page plus one.
 */
package com.ixratia.investment.module.searchTwo.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.SearchProSetData;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectSetPresenter extends ListBasePresenter<List<SearchProSetInfo>>{
    public String keyword;
    /**
     * Set only in showData from a non-null response, so a failed load-more is retried with the
     * same page number.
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
                .searchProjectCollection(keyword, isRefresh ? 0 : page + 1,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkResponse)
                .map(ProjectSetPresenter::extractData)
                .subscribe(d -> showData(isRefresh, d), t -> onLoadError(t)));
    }

    final Boolean checkResponse(ApiResponse data) {
        // A null response returns true here and is shown as null content later.
        if (data != null && data.code != 0) {
            ViewUtils.code4032(data);
            // The message runs 500 ms after the empty page and does nothing if the view has
            // detached in between.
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

    static SearchProSetData extractData(ApiResponse data) {
        return data == null ? null : (SearchProSetData) data.data;
    }

    final void showData(boolean isRefresh, SearchProSetData data) {
        // Null data is still forwarded to the view, with the refresh flag, but page is not
        // changed.
        if (data == null) {
            ((LazyListView) getMvpView()).showContent(null, isRefresh);
            return;
        }
        page = data.page;
        ((LazyListView) getMvpView()).showContent(data.data, isRefresh);
    }

    private void onLoadError(Throwable t) {
        // Shows the error page immediately. The message shown 500 ms later depends on whether the
        // device has internet when it runs.
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNetworkErrorInfo, 500L);
    }

    final void showNetworkErrorInfo() {
        if (isViewNotAttached()) return;
        String text = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        getMvpView().showErrorInfo(text);
    }


}
