/*
 * Loads pages of industry labels that match a keyword, hands them to the list view, and marks the
 * ones the user has already selected. start, onRefresh and onLoadingMore all go through getData.
 * getData builds a request with buildRequest, runs it on an IO thread and delivers the result on
 * the Android main thread. page is the state shared between the calls: each successful response
 * overwrites it with the server's current page, and buildRequest reads it to ask for the next
 * page. keyword, filterMode and selectedLabels are public and are read on every request, so they
 * need to be set before start.
 */
package com.ixratia.investment.module.searcher.presenter;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

import android.text.TextUtils;

public class SearchIndustryLabelPresenter extends ListBasePresenter<List<JTTableData>> {

    /**
     * Chooses which of the two request shapes buildRequest produces. It is read on every request,
     * so changing it between pages changes the filters used for later pages.
     */
    public boolean filterMode;
    /**
     * Labels chosen earlier. A result whose id equals one of these ids gets its check flag set
     * before display. Each entry needs a non-null id, because equals is called on it.
     */
    public List<IndustryMapThirdBean> selectedLabels;
    public String keyword;
    /**
     * The last page number reported by the server. It starts at 0 and changes only when a
     * successful response carries table data.
     */
    private int page = 0;

    private void getData(boolean refresh) {
        String url = AppConstants.LAYOUT_DATA_LIST_URL;
        Subscription subscription = ApiFactory.getProfileAPI()
                .researchReportReference(url, buildRequest(refresh))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A non-zero code counts as a server error. Returning false drops the
                    // response, so the success handler never runs and page stays unchanged.
                    if (response != null && response.code != 0) {
                        // This runs before the attachment check, so it happens even when the view
                        // is gone.
                        ViewUtils.code4032(response.code, response.message);
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.message);
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.result)
                .subscribe(data -> {
                    // An incomplete payload is ignored without any message: neither page nor the
                    // view is updated.
                    if (data == null || data.data == null || data.data.tableData == null) {
                        return;
                    }
                    // Example: if the server returns currentPage 3, the next load-more asks for
                    // page 4.
                    page = data.currentPage;
                    InsightTracker.getInstance().trackSearchTag(data.total);
                    // mark results that are already among the selected labels
                    if (!AppUtils.isListEmpty(selectedLabels)) {
                        // This loop compares every selection with every result. A match only sets
                        // check to true; unmatched items keep whatever check value the response
                        // gave them.
                        for (int i = 0; i < selectedLabels.size(); i++) {
                            for (int j = 0; j < data.data.tableData.size(); j++) {
                                if (selectedLabels.get(i).id.equals(data.data.tableData.get(j).id)) {
                                    data.data.tableData.get(j).check =true;
                                }
                            }
                        }
                    }
                    // The same refresh flag that chose page 1 is handed to the view together with
                    // the rows.
                    getMvpView().showContent(data.data.tableData, refresh);

                }, throwable -> {
                    // The error page is shown at once, without an attachment check. The
                    // connectivity message follows after a delay of 500, and only if the view is
                    // still attached.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) {
                            return;
                        }
                        boolean hasInternetConnection = NetworkUtils.hasInternet();
                        // The message reflects connectivity at the moment the delayed task runs,
                        // not at the moment the request failed.
                        String toastText = !hasInternetConnection ? "似乎与互联网断开链接" : "网络请求失败";
                        getMvpView().showErrorInfo(toastText);

                    }, 500);
                });
        addSubscription(subscription);
    }

    /**
     * Builds the paging request from keyword, filterMode and page. Refresh always asks for page
     * "1"; otherwise it asks for page + 1. Filter mode requests 50 rows, filtered by tag_type and
     * name and sorted by hot_value's equivalentMoney in descending order. Search mode requests 20
     * rows with a single _search filter on name, sorted descending.
     */
    public JTRequest buildRequest(boolean refresh) {
        if (filterMode) {
            FiltersBean type = new FiltersBean().setFieldName("tag_type").setOperator("IN").setFieldValues(Collections.singletonList("0"));
            FiltersBean name = new FiltersBean().setFieldName("name").setOperator("1").setFieldValues(Collections.singletonList(keyword));
            FiltersBean order = new FiltersBean().setFieldName("hot_value").setSubFieldName("equivalentMoney").setIsAsc("false");
            JTRequest request = new JTRequest().setCurrentPage(refresh ? "1" : String.valueOf(page + 1)).setModuleInfoId("InsightIndustryLabel").setPageSize("50").setOrders(Collections.singletonList(order));
            // Handles both a null list and an existing one, so the request ends up with exactly
            // the type and name filters, in that order.
            if (request.filters == null) {
                request.filters = new ArrayList<>();
            } else {
                request.filters.clear();
            }
            request.filters.add(type);
            request.filters.add(name);
            return request;
        }
        FiltersBean filters = new FiltersBean().setFieldName("_search").setOperator("EQ").setSubFieldName("name").setFieldValues(Collections.singletonList(keyword));
        FiltersBean orders = new FiltersBean().setFieldName("_search").setIsAsc("false");
        return new JTRequest().setCurrentPage(refresh ? "1" : String.valueOf(page + 1)).setModuleInfoId("InsightIndustryLabel")
                .setFilters(Collections.singletonList(filters)).setPageSize("20").setOrders(Collections.singletonList(orders));
    }

    /**
     * Rejects a null dict or empty content with an error message and sends nothing. Otherwise it
     * submits the content together with the current keyword. A non-zero result code shows the
     * server's msg; zero shows a confirmation toast.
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
                                    if (result.code != 0) {
                                        getMvpView().showErrorInfo(result.msg);
                                        return;
                                    }
                                    ToastUtils.showMessage("您的反馈已提交");
                                },
                                (e) -> {
                                    // On failure the message depends on connectivity at that
                                    // moment, and the throwable itself is only logged.
                                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet()
                                            ? "似乎与互联网断开链接" : "网络请求失败");
                                    Logger.d(e.toString());
                                }
                        )
        );
    }

    /**
     * Requests the page after the last one the server reported.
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
     * Same as a refresh: loads page 1.
     */
    @Override
    public void start() {
        getData(true);
    }
}
