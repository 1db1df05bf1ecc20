/*
 * Searches companies by keyword by posting a JSON query to the company API, and hands each page of
 * table rows to the list view. start and onRefresh ask for page 1, and onLoadingMore asks for the
 * page after the one the server last reported. Every response that carries a result overwrites
 * currentPage and totalCount, and hasMore compares them using the fixed page size of 20. feedback
 * posts user feedback together with the current keyword.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.CompanySearchData;
import com.ixratia.investment.bean.CompanyTableBean;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanySearchPresenter extends ListBasePresenter<List<CompanyTableBean>> {

    /**
     * Read on every request, so a new value takes effect on the next refresh or load-more. A null
     * keyword passes through escapeJson unchanged and is formatted by String.format as the text
     * null.
     */
    public String keyword;
    public String unusedString1, unusedString2, unusedString3, unusedString4;
    /**
     * Both are copied from the server's result, not counted locally, and stay 0 until the first
     * response with a result arrives.
     */
    private int currentPage = 0, totalCount = 0;
    /**
     * The %d slot takes the page number and the %s slot takes the escaped keyword. The pageSize of
     * 20 must match the 20 used in hasMore.
     */
    private static final String COMPANY_QUERY_FORMAT = "{\"currentPage\":%d,\"pageSize\":20,\"filters\":[{\"fieldName\":\"_search\",\"operator\":\"EQ\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"isAsc\":false}],\"moduleInfoId\":\"InsightCompany\"}";

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // A refresh asks for page 1. A load-more after the server reported page 3 asks for page 4.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.format(COMPANY_QUERY_FORMAT, isRefresh ? 1 : currentPage + 1, escapeJson(keyword)));
        addSubscription(ApiFactory.getCompanyAPI().searchCompany(body)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response != null) {
                        CompanySearchData data = response.data;
                        if (data != null && data.result != null) {
                            currentPage = data.result.currentPage;
                            totalCount = data.result.total;
                            // Only a non-null tableData becomes content; a missing level anywhere
                            // in the chain falls through to the code check below.
                            if (data.result.data != null && data.result.data.tableData != null) {
                                getMvpView().showContent(response.data.result.data.tableData, isRefresh);
                                return;
                            }
                        }
                    }
                    // Codes 0 and 400000003 produce no message. In every fall-through case the
                    // view still receives showContent with a null list.
                    if (response.code != 0 && response.code != 400000003) {
                        getMvpView().showErrorInfo(response.msg);
                    }
                    getMvpView().showContent(null, isRefresh);
                }, throwable -> {
                    // Stream errors show the error page first. A message chosen by
                    // NetworkUtils.hasInternet() follows only while the view is attached.
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(
                                !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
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

    public boolean hasMore() {
        // Page 2 with 45 results gives 40 < 45, so there is more. Page 3 gives 60 < 45, so there
        // is not. Before any response both fields are 0, which gives false.
        return currentPage * 20 < totalCount;
    }

    public void feedback(FeedbackDict feedbackDict) {
        // A null or empty feedback content is rejected with a message, and no request is made.
        if (feedbackDict != null && !TextUtils.isEmpty(feedbackDict.content)) {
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
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }
    }

    // Escapes a value for use inside a JSON string literal
    static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. The reverse order would double the
        // backslash just added, turning a"b into a\\"b instead of a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
