/*
 * Pages through the research report list ten rows at a time and feeds the rows to the list view.
 * currentPage and total are the shared paging state: every successful response advances
 * currentPage and records total, onRefresh resets to page one, and onLoadingMore asks for the next
 * page only while hasMore allows it. Numeric report types in each row are replaced by their labels
 * before display.
 */
package com.ixratia.investment.report.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.AggParams;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;

import java.util.List;

import com.orhanobut.logger.Logger;

public class ReportListPresenter extends ListBasePresenter<List<JTTableData>> {

    public int pageSize;
    private String keyword;
    private int currentPage = 1;
    private int total;

    @Override
    public void start() {
        getData(true, 1);
    }

    private void getData(boolean refresh, int pageNumber) {

        // A page number of 0 is treated as page 1.
        int page = pageNumber == 0 ? 1 : pageNumber;
        AggParams aggParams = new AggParams();
        aggParams.setOrganization(new AggParams.Organization("organization", "name"));
        aggParams.setAnalyst(new AggParams.Analyst("analyst", "name"));
        aggParams.setSpecial_tag(new AggParams.SpecialTag("special_tag", "name"));
        aggParams.setIndustry(new AggParams.Industry("industry", "name"));
        aggParams.setTicker(new AggParams.Ticker("ticker", "name"));
        // The "10" page size must match the 10 used in hasMore.
        JTRequest request = new JTRequest(page + "", "10", "InsightResearchReportText", "all", "all", aggParams);
        addSubscription(ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, request)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        if (response.result != null) {
                            // Advanced only when a result arrives, so after a failed request the
                            // next load more asks for the same page again.
                            currentPage++;
                            total = response.result.total;
                            List<JTTableData> tableDatas = response.result.data.tableData;
                            List<JTInfoBean> reportTypes = response.result.meta.fields.report_type.selectOptions;
                            for (int i = 0; i < tableDatas.size(); i++) {
                                // Blank or non-positive types are left as they are.
                                if (TextUtils.isEmpty(tableDatas.get(i).report_type) || AppUtils.toInt(tableDatas.get(i).report_type) < 1) {
                                    continue;
                                }
                                // report_type is a 1-based index into selectOptions. For example,
                                // "2" becomes the label of reportTypes.get(1).
                                tableDatas.get(i).report_type = reportTypes.get(AppUtils.toInt(tableDatas.get(i).report_type) - 1).label;
                            }
                            getMvpView().showContent(tableDatas, refresh);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.message);
                    }
                }, throwable -> {
                    Logger.i(throwable.toString());
                    getMvpView().showErrorInfo(getErrorMsg(throwable));
                }));
    }

    public boolean hasMore() {
        // After page 1 loads, currentPage is 2. With total 25, 10 < 25 allows page 2, then 20 < 25
        // allows page 3, and after that 30 < 25 stops further loading.
        return (currentPage - 1) * 10 < total;
    }

    @Override
    public void onRefresh() {
        // Reset before the request, so the increment in the response leaves currentPage at 2.
        currentPage = 1;
        getData(true, 1);
    }

    @Override
    public void onLoadingMore() {
        if (hasMore()) {
            getData(false, currentPage);
        }
    }
}
