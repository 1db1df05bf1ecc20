/*
 * Receives industry graph data together with a hot industry list, or an error message.
 */
package com.ixratia.investment.market;

import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.bean.IndustryGraphData;

import java.util.List;

public interface IndustryGraphView {
    public void listData(List<IndustryGraphData> datas, List<HotIndustry> industries);

    public void showErrorPage(String msg);
}
