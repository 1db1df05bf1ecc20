/*
 * Receives the industry list and its investment chart data in one call, or an error message.
 */
package com.ixratia.investment.market;

import com.ixratia.investment.bean.AllIndustry;
import com.ixratia.investment.bean.IndustryInvestChartBean;

import java.util.List;

public interface IndustryListView {

    public void listData(List<AllIndustry> data, List<IndustryInvestChartBean> chartData);

    public void showErrorPage(String msg);
}
