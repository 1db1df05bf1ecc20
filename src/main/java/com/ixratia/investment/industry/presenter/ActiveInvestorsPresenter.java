/*
 * Loads a paged list of active investors for an optional keyword, twenty per page, and hands each
 * page to the list view. start and onRefresh request page 1 and replace the content, while
 * onLoadingMore requests the page after the last one received. page and totalPages are copied from
 * each successful response and drive hasMore. A response with a nonzero code is stopped in the
 * filter and shown as an error instead of content.
 */
package com.ixratia.investment.industry.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ActiveInvestorsBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class ActiveInvestorsPresenter extends ListBasePresenter<List<ActiveInvestorsBean>> {
    /**
     * Page number last reported by the server; it stays 0 until the first successful response.
     */
    private int page;
    private int totalPages;
    public String keyword;

    /**
     * True while the server reports more pages than the last one loaded: page 2 of 5 gives true,
     * page 5 of 5 gives false, and before any load both are 0, so false.
     */
    public boolean hasMore() {
        return totalPages > page;
    }

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean clear) {
        // A refresh always asks for page 1; loading more asks for one past the last page received,
        // so after page 3 it asks for page 4.
        int loadPage = clear ? 1 : page + 1;
        // A null or empty keyword is sent as an empty string.
        addSubscription(ApiFactory.getProfileAPI().activeInvestors(TextUtils.isEmpty(keyword) ? "" : keyword, loadPage, 20)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        // ViewUtils.code4032 sees every error response, but the message and error
                        // page are shown only while a view is attached; returning false keeps the
                        // response away from subscribe.
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                    return true;
                })
                .subscribe(response -> {
                    if (response != null && response.data != null) {
                        // Paging state moves only on a successful response, so a failed load-more
                        // leaves page unchanged and the next attempt asks for the same page again.
                        page = response.data.page;
                        totalPages = response.data.totalPages;
                        getMvpView().showContent(response.data.data, clear);
                    } else {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }, error -> {
                    getMvpView().showErrorPage("网络错误");
                    if (isViewNotAttached()) return;
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }
}
