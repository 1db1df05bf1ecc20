/*
 * Display contract for a chart screen: CompanyChartPresenter passes the three chart lists to
 * showContent, or passes a message to showErrorPage when none of the three arrived.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.bean.InvestChart;
import com.ixratia.investment.bean.OrgChart;

import java.util.List;

public interface ChartView extends MvpView {
    void showContent(List<InvestChart> investCharts, List<HotChart> hotCharts, List<OrgChart> orgCharts);

    void showEmptyPage();

    void showErrorPage(String msg);

    void showEmtpyInfo();

    void showErrorInfo(String msg);
}
