/*
 * Searches tags by keyword in pages of 20 and shows them through a ListContentView. It builds on
 * IRefreshPresenter rather than the list base used by the other search presenters. The API call
 * runs on io and is observed on the main thread. checkResponse drops non-zero codes after showing
 * an empty page and a delayed message. The payload is cast to SearchTagsData, and its page number
 * is kept for the next load-more. Refresh and start request page 0.
 */
package com.ixratia.investment.module.searchTwo.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.IRefreshPresenter;
import com.ixratia.investment.base.list.ListContentView;
import com.ixratia.investment.bean.SearchTagsData;
import com.ixratia.investment.bean.SearchTagsInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagsPresenter extends IRefreshPresenter<List<SearchTagsInfo>> {

    public String keyword;
    /**
     * Updated on every successful response; a failed request leaves it unchanged, so load-more
     * retries the same page.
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
                .searchLabel(keyword, isRefresh ? 0 : page + 1,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkResponse)
                .map(TagsPresenter::extractData)
                .subscribe(d -> showData(isRefresh, d), t -> onLoadError(t)));
    }

    final Boolean checkResponse(ApiResponse data) {
        // A null response is let through by this filter.
        if (data != null && data.code != 0) {
            ViewUtils.code4032(data);
            // The message is posted 500 ms later and skipped once the view detaches; the empty
            // page is shown immediately.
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

    static SearchTagsData extractData(ApiResponse data) {
        // No null check is made: a null response makes this throw inside map, and RxJava then
        // routes the exception to onLoadError.
        return (SearchTagsData) data.data;
    }

    final void showData(boolean isRefresh, SearchTagsData data) {
        // data is assumed non-null here, because extractData has already read data.data from the
        // response.
        page = data.page;
        ((ListContentView) getMvpView()).showContent(data.data, isRefresh);
    }

    private void onLoadError(Throwable t) {
        // Reached for request failures and for exceptions thrown inside the chain. The delayed
        // message reflects connectivity at the moment it runs.
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNetworkErrorInfo, 500L);
    }

    final void showNetworkErrorInfo() {
        if (isViewNotAttached()) return;
        String text = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        getMvpView().showErrorInfo(text);
    }
}
