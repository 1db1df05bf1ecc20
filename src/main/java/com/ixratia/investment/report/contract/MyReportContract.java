/*
 * Pairs the view and presenter interfaces for the user's own report list: getMyData feeds
 * showMyData, and removeReport answers through showRemoveResult.
 */
package com.ixratia.investment.report.contract;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.JTReportListData;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;

import java.util.List;

public class MyReportContract {
    public interface MyReportView extends LoadingIndicatorView, ContactStatusView {

        void showMyData(List<JTReportListData> myData);

        void showErrorPage(String errorMsg);

        /**
         * Receives the same report object that was passed to removeReport, after it has been
         * marked deleted.
         */
        void showRemoveResult(JTReportListData data);
    }

    public interface MyReportPresenter extends MvpPresenter<MyReportView> {
        void getMyData();

        void removeReport(JTReportListData data);
    }
}
