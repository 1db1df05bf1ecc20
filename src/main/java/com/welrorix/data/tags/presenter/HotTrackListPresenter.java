/*
 * Pages through a hot-track table for a list view: start and onRefresh reload from page one,
 * onLoadingMore asks for the next page, and all three run loadMoreHotTrackList. That method writes
 * the page number into the shared request and posts it. Responses with a non-zero code are
 * reported and dropped; otherwise the rows go to the view together with the refresh flag. The page
 * counter moves before the call and is stepped back when a load-more fails. setReq must supply the
 * request before any load runs, because the page number is written into it.
 */
package com.welrorix.data.tags.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.HotTrackListResultDataReference;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.HotTrackTableListData;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class HotTrackListPresenter extends ListBasePresenter<List<HotTrackTableBean>> {
    /**
     * 1-based page last requested; rolled back after a failed load-more so the next attempt asks
     * for the same page again.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a result with a positive pageSize arrives, so hasMore is false before the
     * first load completes.
     */
    private int totalPage;

    public JTRequest request;

    public boolean loading;

    public boolean hasMore() {
        return totalPage > currentPage;
    }

    public void loadMoreHotTrackList(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        request.setCurrPage(String.valueOf(currentPage));
        addSubscription(ApiFactory.getProfileAPI().queryHotTrackList(AppConstants.LAYOUT_DATA_LIST_URL, request)
                .map(ResponseHandler.<JTApiResponse<HotTrackListResultDataReference>>filterResponseJT())
                .compose(RxSchedulers.<JTApiResponse<HotTrackListResultDataReference>>switchSchedulers())
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        if (!isRefresh) {
                            currentPage--;
                        }
                        ViewUtils.code4032(response.code, response.message);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.message);
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.result)
                .subscribe(result -> {
                    // total counts rows, so a part-filled last page is a page too.
                    if (result != null && result.pageSize > 0) {
                        // Ceiling division: total 45 with pageSize 20 gives (45 + 19) / 20 = 3
                        // pages.
                        totalPage = (result.total + result.pageSize - 1) / result.pageSize;
                    }
                    if (result != null && result.data != null) {
                        if (!AppUtils.isListEmpty(result.data.tableData)) {
                            getMvpView().showContent(result.data.tableData, isRefresh);
                        } else {
                            // An empty first page means there is no data at all; an empty later
                            // page only marks the end of the list in the footer.
                            if (currentPage == 1) {
                                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                            } else {
                                getMvpView().showFooter(1);
                            }
                        }
                    } else {
                        if (currentPage == 1) {
                            getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                        }
                    }

                }, throwable -> {
                    if (!isRefresh) {
                        currentPage--;
                    }
                    getMvpView().showErrorPage("网络错误");
                    // The error page is shown at once and the connectivity-specific message 500 ms
                    // later, but only if the view is still attached at that point.
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        }
                    }, 500L);
                }));
    }


    @Override
    public void start() {
        loadMoreHotTrackList(true);
    }

    @Override
    public void onLoadingMore() {
        loadMoreHotTrackList(false);
    }

    @Override
    public void onRefresh() {
        loadMoreHotTrackList(true);
    }

    public void setReq(JTRequest req) {
        this.request = req;
    }
}
