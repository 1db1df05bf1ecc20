/*
 * Loads investor search results for keyword in pages of 20 and shows them in the list view. Each
 * request runs on the io scheduler and is observed on the main thread. A response with a non-zero
 * code is filtered out after an empty page and a delayed error message are shown. Otherwise the
 * payload is cast and passed to the view, and the page number it reports is stored. start and
 * onRefresh always request page 0, while onLoadingMore requests the page after the stored one.
 */
package com.ixratia.investment.module.searchTwo.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestorPresenter extends ListBasePresenter<List<SearchInvestorInfo>>{
    public String keyword;
    /**
     * Changed only by a successful, non-null response, so after a failed load-more the next
     * attempt asks for the same page again.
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
            .searchInvestor(keyword, isRefresh ? 0 : page + 1,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(this::checkResponse)
            .map(InvestorPresenter::extractData)
            .subscribe(d -> showData(isRefresh, d), t -> onLoadError(t)));
    }

    final Boolean checkResponse(ApiResponse data) {
        // A null response passes this filter and reaches showData as null content.
        if (data != null && data.code != 0) {
            ViewUtils.code4032(data);
            // The empty page appears at once. The message follows 500 ms later and is skipped if
            // the view has detached by then.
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

    static SearchInvestorData extractData(ApiResponse data) {
        return data == null ? null : (SearchInvestorData) data.data;
    }

    final void showData(boolean isRefresh, SearchInvestorData data) {
        // Null data still reaches the view, with isRefresh passed along, but leaves page
        // untouched.
        if (data == null) {
            ((LazyListView) getMvpView()).showContent(null, isRefresh);
            return;
        }
        page = data.page;
        ((LazyListView) getMvpView()).showContent(data.data, isRefresh);
    }

    private void onLoadError(Throwable t) {
        getMvpView().showErrorPage("网络错误");
        // The error page is shown at once. The wording chosen later depends on whether the device
        // has internet when the delayed call runs.
        ViewUtils.postDelayed(this::showNetworkErrorInfo, 500L);
    }

    final void showNetworkErrorInfo() {
        if (isViewNotAttached()) return;
        String text = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        getMvpView().showErrorInfo(text);
    }


}
