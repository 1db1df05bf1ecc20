/*
 * Runs a paged project search, 20 rows per page, against the InsightProject module through the
 * layout data list endpoint, and sends search feedback. onRefresh and start ask for page 1 and
 * onLoadingMore for the next page. Both go through getData, which builds a JTRequest with the
 * keyword filter, posts it and hands the returned rows to the list view. getData and hasMore share
 * currentPage and totalCount: getData moves the page before the request, replaces it with the
 * server's page on success, and puts it back after a failed load-more.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectSearchJtPresenter extends ListBasePresenter<List<JTTableData>> {
    /**
     * The page last requested or confirmed by the server, starting at 0. hasMore stays false until
     * a response sets totalCount.
     */
    private int currentPage = 0;
    private int totalCount = 0;

    private String projectQueryFormat = "{\"currentPage\":%d,\"pageSize\":20%s,\"moduleInfoId\":\"InsightProject\"}";
    private String keywordFilterFormat = ",\"filters\":[{\"fieldName\":\"_search\",\"operator\":\"EQ\",\"fieldValues\":[\"%s\"]}],\"orders\":[{\"fieldName\":\"_search\",\"isAsc\":false}]";

    public String keyword;
    public String region;
    public String tagName;
    public String sortField;
    public String sortOrder;

    private void getData(boolean clearOldData) {
        // Kept so a failed load-more can step back. Without it, a failed load-more would skip a
        // page on the next try.
        final int previousPage = currentPage;
        int nextPage;
        // A refresh resets to page 1, and a load-more from page 3 asks for page 4. The counter
        // moves before the request is built because the request reads currentPage.
        if (clearOldData) {
            nextPage = 1;
            currentPage = nextPage;
        } else {
            nextPage = currentPage + 1;
            currentPage = nextPage;
        }
        List<FiltersBean> orders = new ArrayList<>();
        orders.add(new FiltersBean().setFieldName("_search").setIsAsc("false"));
        List<FiltersBean> filters = Collections.singletonList(new FiltersBean().setFieldName("_search").setOperator("EQ").setFieldValues(Collections.singletonList(keyword)));
        // Page and size are sent as strings. The size "20" must match the 20 used in hasMore.
        JTRequest request = new JTRequest(String.valueOf(currentPage), "20",
                "InsightProject", "", "all",
                null, filters, orders);
        Observable<JTApiResponse<JTResultDataReference>> projectListObservable = ApiFactory.getProfileAPI()
                .researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, request);


        addSubscription(
                projectListObservable
                        .map(ResponseHandler.filterResponseJT())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(response -> {
                            // Only code 0 with a result and data counts as success. The server's
                            // currentPage then replaces the local one, so the next load-more
                            // follows the server's numbering.
                            if (response.code == 0 && response.result != null && response.result.data != null) {
                                currentPage = response.result.currentPage;
                                totalCount = response.result.total;
                                InsightTracker.getInstance().trackSearchProject(totalCount);

                                List<JTTableData> projects = response.result.data.tableData;
                                ((LazyListView) getMvpView()).showContent(projects, clearOldData);
                                return;
                            }

                            // On any other answer a load-more rolls back its page, while a refresh
                            // stays on page 1.
                            if (!clearOldData) {
                                currentPage = previousPage;
                            }
                            // The server message is shown only for a non-zero code. A code-0
                            // answer without data just reaches the view as a null list.
                            if (response.code != 0) {
                                getMvpView().showErrorInfo(response.message);
                            }
                            getMvpView().showContent(null, clearOldData);
                        }, throwable -> {
                            // A failed request rolls back the page the same way. The info message
                            // is shown only while the view is still attached.
                            if (!clearOldData) {
                                currentPage = previousPage;
                            }
                            getMvpView().showErrorPage("网络错误");
                            if (!isViewNotAttached())
                                getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        })
        );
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
        // Example: on page 2 with 45 rows, 40 < 45, so there is more. On page 3, 60 < 45 is false.
        return currentPage * 20 < totalCount;
    }

    @Override
    public void start() {
        onRefresh();
    }

    public void feedback(FeedbackDict dict){
        // Feedback is sent only with non-empty content, together with the current keyword.
        // Otherwise the view is asked to prompt for it and nothing is sent.
        if (dict != null && !TextUtils.isEmpty(dict.content)) {
            addSubscription(
                    ApiFactory.getSettingsAPI()
                            .feedback(keyword, dict.content, dict.targetId, dict.subType, dict.type)
                            .subscribeOn(Schedulers.io())//获取数据在io线程
                            .observeOn(AndroidSchedulers.mainThread())//处理数据在主线程
                            .subscribe(response -> {
                                        // A non-zero code shows the server message, and code 0
                                        // shows a confirmation toast. A failure shows a message
                                        // chosen by network state and logs the error.
                                        if (response.code != 0) {
                                            ((LazyListView) getMvpView()).showErrorInfo(response.msg);
                                        } else{
                                            ToastUtils.showMessage("您的反馈已提交");
                                        }
                                    }
                                    , e -> {
                                        ((LazyListView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                        Logger.d(e.toString());
                                    }
                            ));
        } else {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
        }


    }
}
