/*
 * Searches project collections by keyword using query parameters, and feeds the resulting
 * SearchProSetInfo list to the view. A filter reports and drops responses with a non-zero code,
 * and a map extracts the data. The subscriber stores the server's page so onLoadingMore can ask
 * for the next one. feedback posts user feedback together with the current keyword.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.SearchProSetData;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectCollectionSearchPresenter extends ListBasePresenter<List<SearchProSetInfo>> {
    public String keyword;
    /**
     * Page number from the last successful response; it starts at 0, and load-more asks for this
     * value plus one.
     */
    private int currentPage = 0;

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // A refresh sends page 0 with page size 20. After the server reports page 1, a load-more
        // sends 2.
        addSubscription(ApiFactory.getCompanyAPI().searchProjectCollection(keyword, isRefresh ? 0 : currentPage + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(searchProjectSetDataApiResponse -> {
                    // A null response passes the filter and later reaches the view as an empty
                    // list.
                    if (searchProjectSetDataApiResponse == null ||
                            searchProjectSetDataApiResponse.code == 0) {
                        return true;
                    }
                    // ViewUtils.code4032 is called before the attachment check. The message and
                    // error page are shown only to an attached view, and the subscriber receives
                    // nothing either way.
                    ViewUtils.code4032(searchProjectSetDataApiResponse);
                    if (isViewNotAttached()) {
                        return false;
                    }
                    getMvpView().showErrorInfo(searchProjectSetDataApiResponse.msg);
                    getMvpView().showErrorPage(searchProjectSetDataApiResponse.msg);
                    return false;
                })
                .map(response -> response == null ? null : response.data)
                .subscribe(searchProSetData -> {
                    // Null data becomes an empty list, and currentPage keeps its previous value.
                    if (searchProSetData == null) {
                        getMvpView().showContent(new ArrayList<>(), isRefresh);
                        return;
                    }
                    currentPage = searchProSetData.page;
                    // There is no total here, so the class cannot tell when the last page has been
                    // reached.
                    getMvpView().showContent(searchProSetData.data, isRefresh);
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    // The error page shows at once. The connectivity message is handed to
                    // ViewUtils.postDelayed with a 500 ms delay and is checked for attachment only
                    // when it runs.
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
            // The current keyword is sent together with the feedback fields.
            addSubscription(ApiFactory.getSettingsAPI().feedback(keyword, feedbackDict.content, feedbackDict.targetId,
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
            // Empty or missing content is refused locally, and no request is sent.
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }
    }
}
