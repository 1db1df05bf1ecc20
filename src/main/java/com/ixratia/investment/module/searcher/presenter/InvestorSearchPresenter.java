/*
 * Searches investors by keyword using query parameters, enriches each result with locally stored
 * flags, and feeds the list to the view. A filter reports and drops responses with a non-zero
 * code. A map then copies isCommunicate and hasBrowsed onto each SearchInvestorInfo from the KrOrm
 * records that match its attachUid, and returns the response data. The subscriber stores the
 * server's page for the next onLoadingMore and reports the total count to InsightTracker.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestorSearchPresenter extends ListBasePresenter<List<SearchInvestorInfo>> {
    public String keyword;
    /**
     * Page number from the last successful response; it starts at 0, and onLoadingMore asks for
     * this value plus one.
     */
    private int currentPage = 0;

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // A refresh sends page 0 with page size 20. A load-more after page 2 sends 3.
        addSubscription(ApiFactory.getCompanyAPI().searchInvestor(keyword, isRefresh ? 0 : currentPage + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(searchInvestorDataApiResponse -> {
                    // A null response passes the filter and later reaches the view as an empty
                    // list rather than an error.
                    if (searchInvestorDataApiResponse == null ||
                            searchInvestorDataApiResponse.code == 0) {
                        return true;
                    }
                    // ViewUtils.code4032 receives the response even when the view is detached. The
                    // message and error page are shown only while the view is attached, and in
                    // both cases the subscriber receives nothing.
                    ViewUtils.code4032(searchInvestorDataApiResponse);
                    if (isViewNotAttached()) {
                        return false;
                    }
                    getMvpView().showErrorInfo(searchInvestorDataApiResponse.msg);
                    getMvpView().showErrorPage(searchInvestorDataApiResponse.msg);
                    return false;
                })
                .map(response -> {
                    if (response != null) {
                        SearchInvestorData data = response.data;
                        if (data != null && data.data != null) {
                            // observeOn(mainThread) comes before this map, so the two KrOrm
                            // lookups per item run on the main thread. Items with no stored record
                            // keep their existing flag values.
                            Stream.of(data.data).forEach(info -> {
                                CommunicateUidBean communicateBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", info.attachUid);
                                if (communicateBean != null) {
                                    info.isCommunicate = communicateBean.isCommunicate;
                                }
                                BrowsedUidBean browsedBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", info.attachUid);
                                if (browsedBean != null) {
                                    info.hasBrowsed = browsedBean.hasBrowsed;
                                }
                            });
                        }
                    }
                    // A null response maps to null, which the subscriber turns into an empty list.
                    return response != null ? response.data : null;
                })
                .subscribe(searchInvestorData -> {
                    if (searchInvestorData == null) {
                        // The view gets an empty list instead of null, and currentPage is left
                        // unchanged.
                        getMvpView().showContent(new ArrayList<>(), isRefresh);
                        return;
                    }
                    currentPage = searchInvestorData.page;
                    // The total is only sent to tracking. This presenter keeps no total and has no
                    // hasMore.
                    InsightTracker.getInstance().trackSearchPerson(searchInvestorData.totalCount);
                    getMvpView().showContent(searchInvestorData.data, isRefresh);
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The error page appears at once. The connectivity message is handed to
                    // ViewUtils.postDelayed with 500 ms and is shown only if the view is still
                    // attached when it runs.
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(
                                    !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        }
                    }, 500L);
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

    public void feedback(FeedbackDict feedbackDict) {
        if (feedbackDict != null && !TextUtils.isEmpty(feedbackDict.content)) {
            // This feedback call sends only the fields of feedbackDict, without the search
            // keyword.
            addSubscription(ApiFactory.getSettingsAPI().feedback(feedbackDict.content, feedbackDict.targetId,
                    feedbackDict.subType, feedbackDict.type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
                        if (baseResp.code != 0) {
                            getMvpView().showErrorInfo(baseResp.msg);
                        } else {
                            ToastUtils.showMessage("您的反馈已提交");
                        }
                    }, throwable -> {
                        getMvpView().showErrorInfo(
                                !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        Logger.d(throwable.toString());
                    }));
        } else {
            // Feedback without content is refused locally, and no request is sent.
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }
    }
}
