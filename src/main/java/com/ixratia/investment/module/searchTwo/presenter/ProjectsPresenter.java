/*
 * Runs the project (company) search for keyword page by page, 20 rows per request, and shows the
 * rows in the list view. Requests go out on io and are observed on the main thread. A non-zero
 * response code leads to an empty page and a delayed error message and stops the chain. Otherwise
 * the payload is cast to SearchProjectData, its page number is remembered, and its list is shown.
 * Refresh and start fetch page 0, and load-more fetches the remembered page plus one.
 */
package com.ixratia.investment.module.searchTwo.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.SearchProjectData;
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectsPresenter extends ListBasePresenter<List<SearchProjectInfo>>{
    public String keyword;
    /**
     * Remembers only the page reported by a successful non-null response, so a failed load-more
     * asks for the same page next time.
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
                .searchCompany(keyword, isRefresh ? 0 : page + 1,20, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkResponse)
                .map(ProjectsPresenter::extractData)
                .subscribe(d -> showData(isRefresh, d), t -> onLoadError(t)));
    }

    final Boolean checkResponse(ApiResponse data) {
        // A null response is not rejected here; it reaches showData as null.
        if (data != null && data.code != 0) {
            ViewUtils.code4032(data);
            // The empty page shows at once. The message follows after 500 ms if the view is still
            // attached.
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

    static SearchProjectData extractData(ApiResponse data) {
        return data == null ? null : (SearchProjectData) data.data;
    }

    final void showData(boolean isRefresh, SearchProjectData data) {
        // Null data is passed to the view with the refresh flag, and page keeps its last value.
        if (data == null) {
            ((LazyListView) getMvpView()).showContent(null, isRefresh);
            return;
        }
        page = data.page;
        ((LazyListView) getMvpView()).showContent(data.data, isRefresh);
    }

    private void onLoadError(Throwable t) {
        // The error page appears immediately. The delayed message checks connectivity at the time
        // it runs.
        getMvpView().showErrorPage("网络错误");
        ViewUtils.postDelayed(this::showNetworkErrorInfo, 500L);
    }

    final void showNetworkErrorInfo() {
        if (isViewNotAttached()) return;
        String text = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        getMvpView().showErrorInfo(text);
    }
}
