/*
 * Loads the hot-company ranking for one industry and date range from the metadata layout endpoint
 * and hands the table rows to the list view. setCondition stores the criteria, and start or
 * onRefresh rebuild the filter and order lists from those fields on every request, so setCondition
 * must run first. Both paths request page one and report the result as a refresh.
 */
package com.ixratia.investment.ranking.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.FindProjectData;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 热门公司榜单列表
 */

public class CompanyRankingPresenter extends ListBasePresenter<List<ProjectTableBean>> {

    private String industry;
    private String startDate;
    private String endDate;
    /**
     * Reused across requests; it is cleared and refilled with the single rank_v2 ascending order
     * each time getData runs.
     */
    private List<FiltersBean> orders = new ArrayList<>();
    private List<FiltersBean> filters = new ArrayList<>(8);

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {

    }

    private void getData(boolean isRefresh) {
        // On the first call the list is empty and nothing is cleared. After that it holds the
        // three filters added below, so 3 > 1 clears it and the list never grows past three.
        if (filters.size() > 1) {
            filters.clear();
        }
        JTRequest request = new JTRequest();
        filters.add(new FiltersBean().setFieldName("industry").setFieldValues(Arrays.asList(industry)).setOperator("EQ"));
        // Dates held as text in yyyy.MM.dd form are converted to long values before being sent
        // with the IN operator.
        filters.add(new FiltersBean().setFieldName("start_date").setFieldValues(Arrays.asList(DateFormatUtils.str2Long(startDate, "yyyy.MM.dd"))).setOperator("IN"));
        filters.add(new FiltersBean().setFieldName("end_date").setFieldValues(Arrays.asList(DateFormatUtils.str2Long(endDate, "yyyy.MM.dd"))).setOperator("IN"));
        if (orders.size() > 0) {
            orders.clear();
        }
        orders.add(new FiltersBean().setFieldName("rank_v2").setAsc("true"));
        request.setCurrentPage("1")
                .setModuleInfoId("InsightCompanyHotList")
                .setRecordType(null)
                .setOrders(orders)
                .setFilters(filters);
        addSubscription(ApiFactory.getCompanyAPI().queryRankingList(AppConstants.CLOUD_BASE_URL + "api/metadata/data/getLayoutAndDataList", request)
                                  .compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterResponseJT()).subscribe((JTApiResponse<FindProjectData> data) -> {
                    // A missing level anywhere in data, result or result.data reaches the view as
                    // a null list rather than as an error.
                    if (data != null && data.result != null && data.result.data != null) {
                        getMvpView().showContent(data.result.data.tableData, isRefresh);
                    } else {
                        getMvpView().showContent(null, isRefresh);
                    }
                }, throwable -> {
                    // A failure shows the error page. While a view is still attached, it then
                    // shows a message chosen by connectivity: one for no internet and one for a
                    // failed request.
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    /**
     * Only stores the values; nothing is fetched until start or onRefresh.
     */
    public void setCondition(String industry, String start_date, String end_date) {
        this.industry = industry;
        startDate = start_date;
        endDate = end_date;
    }
}
