/*
 * Holds one row of a stock ranking: a brief, a ccid, a logo, a name, the current price and a trend
 * string. Access goes only through plain getters and setters.
 */
package com.ixratia.investment.bean;

public class StockBillboardBean {
    private String brief; //项目一句话简介
    private int ccid;
    private String logo;
    private String name;
    /**
     * The price is a float, so it keeps only float precision; any rounding for display is left to
     * the caller.
     */
    private float stockPrice; // 当前股价
    /**
     * The trend is kept as free text, not a number.
     */
    private String trend;

    public String getBrief() {
        return brief;
    }

    public int getCcid() {
        return ccid;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public float getStockPrice() {
        return stockPrice;
    }

    public String getTrend() {
        return trend;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStockPrice(float stockPrice) {
        this.stockPrice = stockPrice;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
