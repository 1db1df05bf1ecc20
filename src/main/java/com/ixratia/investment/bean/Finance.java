/*
 * Extends BaseCompanyFeedBack with source, link, chart series and a canCorrect flag, and is
 * Serializable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class Finance extends BaseCompanyFeedBack implements Serializable {

    public String source;
    public String financeLink;
    public List<FinanceChartData> chartData;
    public boolean canCorrect;

}
