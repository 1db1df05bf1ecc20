/*
 * Loads an industry's research reports, ten per page, into a list view. Refresh and start request
 * page 1, load-more requests page + 1, and each success stores the server's page number. The
 * loading flag keeps requests from overlapping: it is set before subscribing and cleared in the
 * filter step or in the error handler.
 */
package com.ixratia.investment.company.tag.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.IndustryReports;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 行业研究报告
 */

public class IndustryReportPresenter extends ListBasePresenter<List<IndustryReports>> {

    /**
     * Last page number the server returned; 0 until the first success.
     */
    private int page = 0;
    private boolean loading;
    private String industryId;

    public IndustryReportPresenter(String id) {
        industryId = id;
    }

    private void loadReports(boolean isRefresh) {
        // A call while a request is pending is ignored, refresh included.
        if (loading) return;
        loading = true;
        addSubscription(
                ApiFactory.getCompanyAPI().reports(industryId, isRefresh ? 1 : page + 1, 10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(response -> {
                            // Cleared for every emitted response, before the code check.
                            loading = false;
                            if (response != null && response.code != 0) {
                                ViewUtils.code4032(response);
                                // With the view detached, a failed code is dropped without
                                // touching the view.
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
                        .subscribe(response -> {
                            page = response.page;
                            getMvpView().showContent(response.data, isRefresh);
                        }, throwable -> {
                            loading = false;
                            getMvpView().showErrorPage("网络错误");
                            // The error page shows at once; the offline-or-failed message follows
                            // 500 ms later and only if the view is still attached.
                            ViewUtils.postDelayed(() -> {
                                if (!isViewNotAttached()) {
                                    String text;
                                    if (!NetworkUtils.hasInternet()) {
                                        text = "似乎与互联网断开链接";
                                    } else {
                                        text = "网络请求失败";
                                    }
                                    getMvpView().showErrorInfo(text);
                                }
                            }, 500L);
                        })
                );
    }

    @Override
    public void onLoadingMore() {
        loadReports(false);
    }

    @Override
    public void onRefresh() {
        loadReports(true);
    }

    @Override
    public void start() {
        loadReports(true);
    }
}
