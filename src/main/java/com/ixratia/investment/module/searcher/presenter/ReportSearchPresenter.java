package com.ixratia.investment.module.searcher.presenter;

import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ReportSearchData;
import com.ixratia.investment.bean.ReportTableBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Keyword search over the InsightResearchReportText module, 20 rows per page. The page counter and
 * total are kept from the last response.
 */
public class ReportSearchPresenter extends ListBasePresenter<List<ReportTableBean>> {
    private static final String reportQueryFormat =
            "{\"currentPage\":%d,\"pageSize\":20,\"filters\":[{\"fieldName\":\"_search\",\"operator\":\"EQ\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"isAsc\":false}],\"moduleInfoId\":\"InsightResearchReportText\"}";
    private int currentPage = 0;
    private int totalCount = 0;

    public String keyword;

    private void getData(boolean clearOldData) {
        // A refresh restarts at page 1. A load-more asks for one past the page the server last
        // reported.
        int nextPage = currentPage + 1;
        if (clearOldData) {
            nextPage = 1;
        }
        String jsonQuery = String.format(reportQueryFormat, nextPage, escapeJson(keyword));
        RequestBody queryBody = RequestBody.create(MediaType.parse("application/json"), jsonQuery);
        Observable<ApiResponse<ReportSearchData>> projectListObservable = ApiFactory.getCompanyAPI().searchResearchReport(queryBody);

        addSubscription(
                projectListObservable.compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponse())
                        .subscribe(response -> {
                            List<ReportTableBean> projects = null;
                            if (response != null && response.data != null && response.data.result != null) {
                                currentPage = response.data.result.currentPage;
                                totalCount = response.data.result.total;
                                // The total is tracked whenever a result is present, even if that
                                // page carries no rows.
                                InsightTracker.getInstance().trackSearchReport(totalCount);
                                if (response.data.result.data != null && response.data.result.data.tableData != null) {
                                    getMvpView().showContent(response.data.result.data.tableData, clearOldData);
                                    return;
                                }
                            }
                            if (response.code != 0) {
                                // This one code is shown as an empty result with no server
                                // message. The list is cleared on refresh and left as is on
                                // load-more.
                                if (response.code == 400000003) {
                                    getMvpView().showContent(null, clearOldData);
                                    return;
                                }
                                getMvpView().showErrorInfo(response.msg);
                            }
                            // Every other outcome ends with a null list, so the view can still
                            // stop its loading state.
                            getMvpView().showContent(projects, clearOldData);
                        }, throwable -> {
                            getMvpView().showErrorPage("网络错误");
                            if (!isViewNotAttached())
                                getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        })
        );
    }

    private static String escapeJson(String value) {
        if (value == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(c < 0x10 ? "\\u000" : "\\u00").append(Integer.toHexString(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void start() {
        onRefresh();
    }
}
