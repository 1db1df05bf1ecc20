/*
 * Project news view callbacks: a page of CompanyReportData with a success flag and the current
 * page number, plus error-page and empty-page states.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CompanyReportData;

import java.util.List;

public interface ProjectNewsView extends MvpView, MessageView {
    /**
     * currentPage comes with each result, so the view can tell a first page from an appended one.
     */
    void projectNewsResp(List<CompanyReportData> data, boolean isSuccesss, int currentPage);

    void showErrorPage(String string);

    void showEmptyPage(String string);
}
