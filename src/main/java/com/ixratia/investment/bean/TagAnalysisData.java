/*
 * Collects the analysis for one sub-field: the investment chart, heat data, capital-hotspot and
 * star-company data, finance-speed, trade and survival lists, and three summary numbers.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class TagAnalysisData {
    public String industryName;//细分领域
    public HotFieldCombinedChartBean investChart;
    public List<HotTreeInfo> eventData;//热度数据
    public TopCompanyData topEventData;//资本热点数据
    public TopCompanyData topCompanyData;//明星热门企业数据
    public List<IndustryFinanceSpeedData> industryFinanceSpeedData;//融资速度数据
    public List<TradeData> tradeData;//交易数据
    public List<QuitData> quitData;//生存数据
    /**
     * Two summary numbers are floats and the company count is an int; nothing here fixes their
     * units.
     */
    public float financeAmount;
    public float quitPercent;
    public int companyCount;

}
