/*
 * Loads a company's history projects twenty at a time for a lazy list view and keeps a page
 * counter for refresh and load-more. Server errors, null payloads and request failures all end on
 * the view's error page. The message depends on whether the device has internet.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryProjectsPresenter extends ListBasePresenter<List<HistoryProject>> {

    /**
     * Last page that returned data, 0 before any success. A refresh sets it to 1, and load-more
     * advances it only when the page came back non-empty. At page 2, an empty page 3 leaves it at
     * 2, so the next load-more asks for page 3 again.
     */
    private int page = 0;
    /**
     * Must be set before start, since every request sends it.
     */
    public int companyId;

    private void getData(boolean isRefresh) {
        addSubscription(ApiFactory.getProfileAPI().historyProjects(companyId, isRefresh ? 1 : page + 1, 20)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(r -> {
            // A nonzero code is passed to code4032 and stops the stream here, so the subscriber
            // only sees responses with code 0.
            if (r != null && r.code != 0) {
                ResourceUtils.code4032(r);
                if (isViewNotAttached()) {
                    return false;
                }
                ((LazyListView) getMvpView()).showErrorInfo(r.msg);
                ((LazyListView) getMvpView()).showErrorPage(r.msg);
                return false;
            }
            return true;
        })
        .map(r -> r.data)
        .subscribe(r -> {
            if (r == null) {
                ((LazyListView) getMvpView()).showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                return;
            }
            page = isRefresh ? 1 : ((r.getData() == null || r.getData().size() == 0) ? page : page + 1);
            ((LazyListView) getMvpView()).showContent(r.getData(), isRefresh);
        }, throwable -> {
            Logger.e(throwable.toString());
            // Failures are shown after a 500 ms delay, and only if the view is still attached by
            // then.
            ResourceUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isViewNotAttached()) {
                        ((LazyListView) getMvpView()).showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        ((LazyListView) getMvpView()).showErrorPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }
            }, 500);
        }));
    }


    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void start() {
        getData(true);
    }
}
