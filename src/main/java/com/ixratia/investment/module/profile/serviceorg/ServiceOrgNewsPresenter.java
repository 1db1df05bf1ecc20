/*
 * Loads an agency's news 20 items at a time for a list that can be refreshed and extended. Start
 * and refresh both request page 1, and load-more requests the page after the last one that
 * returned items. Requests run on the IO scheduler and deliver on the main thread. Server errors
 * go to the view's error message and error page, and each subscription is handed to the base
 * presenter. agencyId is read from the public field when each request is built.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceOrgNewsPresenter extends ListBasePresenter<List<ServiceOrgNewsInfo>> {
    public int agencyId;
    /**
     * Last page that returned items. It stays 0 until the first successful refresh, so a load-more
     * before that requests page 1.
     */
    private int page = 0;

    @Override public void start() {
        getData(true);
    }

    @Override public void onLoadingMore() {
        getData(false);
    }

    @Override public void onRefresh() {
        getData(true);
    }

    /**
     * 获取机构的新闻
     */
    private void getData(boolean isRefresh) {
        // Example: after a refresh page is 1, so load-more asks for page 2. If page 2 comes back
        // empty, page stays 1 and the next load-more asks for page 2 again.
        Subscription subscription = ApiFactory.getProfileAPI()
                .agencyNews(agencyId, isRefresh ? 1 : (page + 1), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A null response passes this filter and then fails in map, which sends it to
                    // the error handler. A non-zero code is shown as an error and dropped.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.data)
                .subscribe(info -> {
                    if (info == null) {
                        getMvpView().showErrorPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        return;
                    }

                    // 需要对当前页码进行更新
                    page = isRefresh ? 1 : (info.getData() == null || info.getData().size() == 0) ? page : page + 1;

                    getMvpView().showContent(info.getData(), isRefresh);
                }, e -> {
                    Logger.e(e.toString());
                    // The error is shown after 500 ms, and not at all if the view has detached in
                    // the meantime.
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) {
                            return;
                        }
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        getMvpView().showErrorPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500);
                });
        addSubscription(subscription);
    }
}
