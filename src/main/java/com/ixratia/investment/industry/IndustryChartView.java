/*
 * Callbacks through which a presenter hands an industry screen its hot-industry list data, its
 * chart series, or an error message.
 */
package com.ixratia.investment.industry;

import com.ixratia.investment.bean.IndustryAllHot;
import com.ixratia.investment.bean.IndustryGraphData;

import java.util.List;

public interface IndustryChartView {

    void showErrorPage(String message);

    void listData(IndustryAllHot industryAllHot);

    void chartData(List<IndustryGraphData> industryGraphData);
}
