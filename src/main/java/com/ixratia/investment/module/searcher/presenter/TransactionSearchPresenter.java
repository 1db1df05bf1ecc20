/*
 * Searches large transactions by keyword by posting a JSON query to the company API, and hands the
 * table rows to the list view. start and onRefresh request page 1, and onLoadingMore requests the
 * page after the one the server last reported. Every response that carries a result overwrites
 * currentPage and totalCount, which hasMore compares against the page size of 20. feedback posts
 * user feedback together with the current keyword.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.TransactionSearchData;
import com.ixratia.investment.bean.TransactionTableBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionSearchPresenter extends ListBasePresenter<List<TransactionTableBean>> {
    public String keyword;
    public String unusedString1, unusedString2, unusedString3, unusedString4;
    /**
     * Both are set from the server's result and stay 0 until the first response with a result
     * arrives.
     */
    private int currentPage = 0, totalCount = 0;
    /**
     * The %d slot takes the page and the %s slot takes the escaped keyword. The template also asks
     * for a sum of finance_amount.value_usd under total_usd, but only rows, page and total are
     * read below. The pageSize of 20 must match hasMore.
     */
    private static final String TRANSACTION_QUERY_FORMAT = "{\"moduleInfoId\":\"InsightLargeTransaction\",\"recordType\":\"all\",\"pageSize\":20,\"currentPage\":%d,\"filters\":[{\"label\":\"特殊搜索条件\",\"fieldName\":\"_search\",\"operator\":\"EQ\",\"subFieldName\":\"equivalentMoney\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"asc\":false,\"subFieldName\":\"equivalentMoney\"}],\"aggParams\":{\"total_usd\":{\"fieldName\":\"finance_amount.value_usd\",\"aggType\":\"sum\"}}}";


    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // A refresh asks for page 1, and a load-more after page 2 asks for page 3. A null keyword
        // is formatted as the text null.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), String.format(TRANSACTION_QUERY_FORMAT,
                        isRefresh ? 1 : currentPage + 1, escapeJson(keyword)));
        addSubscription(ApiFactory.getCompanyAPI().searchLargeTransaction(body)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response != null) {
                        TransactionSearchData data = response.data;
                        if (data != null && data.result != null) {
                            currentPage = data.result.currentPage;
                            totalCount = data.result.total;
                            // Rows are shown only when every level down to tableData is present;
                            // otherwise control falls through to the code check.
                            if (data.result.data != null && data.result.data.tableData != null) {
                                getMvpView().showContent(response.data.result.data.tableData, isRefresh);
                                return;
                            }
                        }
                    }
                    // Codes 0 and 400000003 produce no message, and in every fall-through case the
                    // view receives a null list.
                    if (response.code != 0 && response.code != 400000003) {
                        getMvpView().showErrorInfo(response.msg);
                    }
                    getMvpView().showContent(null, isRefresh);
                }, throwable -> {
                    // The error page shows first. A connectivity message follows only if the view
                    // is still attached.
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
        // Page 1 with 20 results gives 20 < 20, which is false, so there is no more. Page 1 with
        // 21 results gives true.
        return currentPage * 20 < totalCount;
    }

    public void feedback(FeedbackDict feedbackDict) {
        if (feedbackDict != null && !TextUtils.isEmpty(feedbackDict.content)) {
            // Empty or null content skips the request and shows a prompt instead.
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
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Escaping backslashes first keeps the backslash added before each quote from being
        // doubled: a"b becomes a\"b. Null passes through unchanged.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
