/*
 * Pairs the view and presenter interfaces for report search. getSearchReportResult answers through
 * showSearchReportResult, and errors go through the inherited views.
 */
package com.ixratia.investment.report.contract;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;

import java.util.List;

public class SearchReportContract {

    public interface SearchReportView extends LoadingIndicatorView, ContactStatusView {

        void showSearchReportResult(List<JTTableData> data);

        void showErrorPage(String errorMsg);
    }

    public interface SearchReportPresenter extends MvpPresenter<SearchReportView> {
        /**
         * currentPage is sent as the page number, with ten results per page.
         */
        void getSearchReportResult(int currentPage, String keyWord);
    }
}
