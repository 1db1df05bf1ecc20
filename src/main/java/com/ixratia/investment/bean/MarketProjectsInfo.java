/*
 * Carries market filter selections. Every constructor sets tags, subs and areas; area text, four
 * financial filter strings and a reload flag are added depending on which constructor is used.
 */
package com.ixratia.investment.bean;

public class MarketProjectsInfo {
    public String tags;
    public String subs;
    public String areas;
    public String areasString;
    public String net_profit;
    public String business_income;
    public String stock_marketval;
    public String total_capital;
    public boolean reload;

    /**
     * Sets only the three filter strings; areasString and the financial fields stay null and
     * reload stays false.
     */
    public MarketProjectsInfo(String tags, String subs, String areas) {
        this.tags = tags;
        this.subs = subs;
        this.areas = areas;
    }

    public MarketProjectsInfo(String tags, String subs, String areas, String areasString) {
        this.tags = tags;
        this.subs = subs;
        this.areas = areas;
        this.areasString = areasString;
    }

    /**
     * Sets the full set of filter strings, while reload stays false.
     */
    public MarketProjectsInfo(String tags, String subs, String areas, String areasString, String net_profit,
                              String business_income, String stock_marketval, String total_capital) {
        this.tags = tags;
        this.subs = subs;
        this.areas = areas;
        this.areasString = areasString;
        this.net_profit = net_profit;
        this.business_income = business_income;
        this.stock_marketval = stock_marketval;
        this.total_capital = total_capital;
    }

    /**
     * Same as the four-argument form but also sets reload; the four financial fields stay null.
     */
    public MarketProjectsInfo(String tags, String subs, String areas, String areasString, boolean reload) {
        this.tags = tags;
        this.subs = subs;
        this.areas = areas;
        this.areasString = areasString;
        this.reload = reload;
    }
}
