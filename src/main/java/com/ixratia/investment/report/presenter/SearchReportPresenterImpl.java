/*
 * Runs a keyword search over research reports, one page per call, and hands the rows to
 * SearchReportView. Each call builds a fresh request with the same aggregation fields as the
 * report list, a _search filter on the keyword and newest-first ordering by publish_time. The
 * caller supplies the page number and tracks paging itself. Numeric report types are mapped to
 * labels, and the keyword is attached to those rows before display.
 */
package com.ixratia.investment.report.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.AggParams;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.report.contract.SearchReportContract;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.utils.AppUtils;

import java.util.Collections;
import java.util.List;

import com.orhanobut.logger.Logger;

public class SearchReportPresenterImpl extends CompanyBpPresenter<SearchReportContract.SearchReportView> implements SearchReportContract.SearchReportPresenter {
    public boolean hasSearched;

    @Override
    public void start() {
    }

    @Override
    public void getSearchReportResult(int currentPage, String keyWord) {
        // Requests aggregation on organization, analyst, special tag, industry and ticker, each by
        // name.
        AggParams aggParams = new AggParams();
        aggParams.setOrganization(new AggParams.Organization("organization", "name"));
        aggParams.setAnalyst(new AggParams.Analyst("analyst", "name"));
        aggParams.setSpecial_tag(new AggParams.SpecialTag("special_tag", "name"));
        aggParams.setIndustry(new AggParams.Industry("industry", "name"));
        aggParams.setTicker(new AggParams.Ticker("ticker", "name"));

        FiltersBean filters = new FiltersBean().setFieldName("_search").setFieldValues(Collections.singletonList(keyWord)).setOperator("EQ");
        // isAsc "false" sorts by publish time in descending order, so the newest reports come
        // first.
        FiltersBean orders = new FiltersBean().setFieldName("publish_time").setIsAsc("false");

        // Ten results per page; currentPage is sent as text, unchanged.
        JTRequest request = new JTRequest(currentPage + "", "10", "InsightResearchReportText", "all", "all", aggParams, Collections.singletonList(filters), Collections.singletonList(orders));
        addSubscription(ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, request)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A non-zero code shows the server's message; a zero code with no result shows
                    // nothing.
                    if (response.code == 0) {
                        if (response.result != null) {
                            List<JTTableData> tableData = response.result.data.tableData;
                            List<JTInfoBean> reportTypes = response.result.meta.fields.report_type.selectOptions;
                            // Same mapping as the report list: a 1-based type such as "3" becomes
                            // reportTypes.get(2).label, and blank or non-positive types are
                            // skipped.
                            for (int i = 0; i < tableData.size(); i++) {
                                if (TextUtils.isEmpty(tableData.get(i).report_type) || AppUtils.toInt(tableData.get(i).report_type) < 1) {
                                    continue;
                                }
                                tableData.get(i).report_type = reportTypes.get(AppUtils.toInt(tableData.get(i).report_type) - 1).label;
                                // mKeyWord records the search term on the row.
                                tableData.get(i).mKeyWord = keyWord;
                            }
                            getMvpView().showSearchReportResult(tableData);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.message);
                    }
                }, throwable -> {
                    Logger.i(throwable.toString());
                    getMvpView().showErrorInfo(getErrorMsg(throwable));
                }));
    }
}
