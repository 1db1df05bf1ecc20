/*
 * Runs a mixed keyword search and flattens the grouped result into one list for the view. getData
 * does nothing when keyword is empty. Otherwise it asks for 20 items, page 1 on refresh or page +
 * 1 on load-more, and stores the server's page for the next call. The groups are appended in a
 * fixed order (ORG, PROJECT_SET, PROJECT, LABEL, INVESTOR), and the view receives them in that
 * order. Network work runs on an IO thread and view calls happen on the Android main thread.
 */
package com.ixratia.investment.module.searcher.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.SearchV3;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchV3Presenter extends ListBasePresenter<List<SearchV3>> {

    public String keyword;
    private int page = 0;

    private void getData(boolean refresh) {
        // A null or empty keyword makes start, refresh and load-more all do nothing: no request,
        // no view update, and page unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Subscription subscription = ApiFactory.getCompanyAPI()
                .searchV3(keyword, refresh ? 1 : page + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A non-zero code drops the response, so page keeps its value. The error is
                    // shown only while the view is attached.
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
                .subscribe(data -> {
                    // Changing the order of these calls changes the order of the merged list shown
                    // to the user.
                    ArrayList<SearchV3> list = new ArrayList<>();
                    appendItems(list, data.ORG);
                    appendItems(list, data.PROJECT_SET);
                    appendItems(list, data.PROJECT);
                    appendItems(list, data.LABEL);
                    appendItems(list, data.INVESTOR);
                    page = data.page;
                    getMvpView().showContent(list, refresh);
                }, throwable -> {
                    // Shows the error page immediately, then a connectivity-aware message after a
                    // delay of 500 if the view is still attached.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) {
                            return;
                        }
                        boolean hasInternetConnection = NetworkUtils.hasInternet();
                        String toastText = !hasInternetConnection ? "似乎与互联网断开链接" : "网络请求失败";
                        getMvpView().showErrorInfo(toastText);

                    }, 500);
                });
        addSubscription(subscription);
    }

    /**
     * Copies a group into list. A null group is skipped and an empty group adds nothing.
     */
    private void appendItems(List<SearchV3> list, List<SearchV3> items) {
        if (items != null && items.size() >= 0) {
            list.addAll(items);
        }
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }


    /**
     * Same as a refresh: loads page 1, provided keyword is set.
     */
    @Override
    public void start() {
        getData(true);
    }
}
