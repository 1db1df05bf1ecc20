/*
 * Searches service organisations by keyword in pages of 20, records the total count with
 * InsightTracker, and passes each page to the list view as SearchLPInfo items. start and onRefresh
 * request page 0 and onLoadingMore requests page + 1, where page holds the last page the server
 * reported. Requests run on an IO thread and results are handled on the Android main thread.
 * Feedback submission reuses the current keyword.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

import android.text.TextUtils;

public class SearchServiceOrgPresenter extends ListBasePresenter<List<SearchLPInfo>> {

    public String keyword;
    /**
     * Replaced by each successful response's page; it is the base for the next load-more.
     */
    private int page = 0;

    private void getData(boolean refresh) {
        Subscription subscription = ApiFactory.getCompanyAPI()
                .searchServiceOrg(keyword, refresh ? 0 : page + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A non-zero code drops the response before tracking or display, so page is
                    // unchanged. The view is touched only while it is attached.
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
                    page = data.page;
                    // Tracks totalCount on every successful page, including load-more pages.
                    InsightTracker.getInstance().trackSearchServiceOrg(data.totalCount);
                    getMvpView().showContent(data.data, refresh);
                }, throwable -> {
                    // Shows the error page at once; after a delay of 500 it shows a
                    // connectivity-aware message if the view is still attached.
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
     * Rejects a null dict or empty content without sending anything. Otherwise it sends the
     * content, target and type fields along with keyword.
     */
    public void feedback(FeedbackDict dict) {
        if (dict == null || TextUtils.isEmpty(dict.content)) {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
            return;
        }
        addSubscription(
                ApiFactory
                        .getSettingsAPI()
                        .feedback(keyword, dict.content, dict.targetId, dict.subType, dict.type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (result) -> {
                                    // A non-zero code shows the server's msg and skips the
                                    // confirmation toast.
                                    if (result.code != 0) {
                                        getMvpView().showErrorInfo(result.msg);
                                        return;
                                    }
                                    ToastUtils.showMessage("您的反馈已提交");
                                },
                                (e) -> {
                                    // Chooses the message from connectivity at the time of failure
                                    // and logs the throwable.
                                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet()
                                            ? "似乎与互联网断开链接" : "网络请求失败");
                                    Logger.d(e.toString());
                                }
                        )
        );
    }

    /**
     * Requests the page after the last one reported.
     */
    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }


    /**
     * Same as a refresh: loads page 0.
     */
    @Override
    public void start() {
        getData(true);
    }
}
