/*
 * Loads the user's favorite organizations page by page, 20 per request, and pushes the results to
 * the list view. A refresh or start requests page 1, while load-more asks for the page after the
 * last one received. The page number and page total reported by the server are stored so hasMore
 * can tell whether another page exists.
 */
package com.ixratia.investment.module.collect.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FavoriteOrgBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.List;

public class FavoriteOrgPresenter extends ListBasePresenter<List<FavoriteOrgBean>> {
    private int totalPages;
    private int page;

    public boolean hasMore() {
        // Both values come from the last successful response. For example, page 2 of 3 gives true,
        // and the next load-more requests page 3.
        return totalPages > page;
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        int start = isRefresh ? 1 : page + 1;
        addSubscription(ApiFactory.getProfileAPI().favoriteOrgList(start, 20)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    // a null response passes on to the subscriber, which reports it
                    if (response != null && response.code != 0) {
                        // A non-zero code is handed to code4032 and then dropped from the stream.
                        // The error is shown only while a view is still attached.
                        ResourceUtils.code4032(response);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    } else {
                        return true;
                    }
                })
                .subscribe(response -> {
                    if (response == null || response.data == null) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    } else {
                        page = response.data.page;
                        totalPages = response.data.totalPages;
                        // isRefresh tells the view whether to replace the rows or append to them.
                        getMvpView().showContent(response.data.data, isRefresh);
                    }
                }, e -> {
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }
}
