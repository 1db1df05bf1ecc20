/*
 * Searches organizations by posting a JSON body to the company API, and adds the filter and
 * ordering part only when a keyword is present. Each response that carries a result overwrites
 * currentPage and totalCount, reports the total to InsightTracker and passes any table rows to the
 * list view. A refresh asks for page 1, and a load-more asks for the page after the stored one.
 */
package com.ixratia.investment.module.searcher.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.OrgSearchData;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgSearchPresenter extends ListBasePresenter<List<OrgTableBean>> {
    public String keyword;

    /**
     * Both are taken from the server's result. In this class totalCount is written and tracked but
     * not used for paging.
     */
    private int currentPage = 0, totalCount;
    /**
     * The %s slot receives either an empty string or the whole ORG_FILTER_FORMAT fragment. That
     * fragment begins with its own comma, so the JSON stays well formed either way.
     */
    private static final String ORG_BODY_FORMAT = "{\"currentPage\":%d,\"pageSize\":20%s,\"moduleInfoId\":\"InsightOrg\"}";
    private static final String ORG_FILTER_FORMAT = ",\"filters\":[{\"fieldName\":\"_search\",\"operator\":\"EQ\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"isAsc\":false}]";

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // TextUtils.isEmpty treats null and "" alike. Either gives the body
        // {"currentPage":1,"pageSize":20,"moduleInfoId":"InsightOrg"} on refresh, which is an
        // unfiltered query.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), String.format(ORG_BODY_FORMAT,
                        isRefresh ? 1 : currentPage + 1,
                        TextUtils.isEmpty(keyword) ? "" :
                                String.format(ORG_FILTER_FORMAT, escapeJson(keyword))));
        addSubscription(ApiFactory.getCompanyAPI().searchOrg(body)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response != null) {
                        OrgSearchData data = response.data;
                        if (data != null && data.result != null) {
                            currentPage = data.result.currentPage;
                            totalCount = data.result.total;

                            // Tracking happens before tableData is checked, so a result with no
                            // rows is still counted.
                            InsightTracker.getInstance().trackSearchOrg(totalCount);
                            if (data.result.data != null && data.result.data.tableData != null) {
                                getMvpView().showContent(response.data.result.data.tableData, isRefresh);
                                return;
                            }
                        }
                    }
                    // Codes 0 and 400000003 skip the message, and the view then receives a null
                    // list.
                    if (response.code != 0 && response.code != 400000003) {
                        getMvpView().showErrorInfo(response.msg);
                    }
                    getMvpView().showContent(null, isRefresh);
                }, throwable -> {
                    // The error page comes first. A connectivity message chosen by
                    // NetworkUtils.hasInternet() follows only if the view is attached.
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

    // Escapes a value for use inside a JSON string literal
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped, or the backslash added for a
        // quote would be doubled too. Null passes through unchanged.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
