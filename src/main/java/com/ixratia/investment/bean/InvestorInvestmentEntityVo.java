/*
 * One investment round: its date as a long, a preformatted date string and its phase.
 */
package com.ixratia.investment.bean;

public class InvestorInvestmentEntityVo {
    public long investDate;
    public String investedDateStr;
    public String phase;
}
