/*
 * Holds three lists of JTInvestChartBean chart entries, one for each aggregation grouping.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTAggData {

    public List<JTInvestChartBean> aggField;
    public List<JTInvestChartBean> invest_date;//投资时间
    public List<JTInvestChartBean> standard;
}
