/*
 * Holds one market index row: the index value, its name, its change percent and its trend.
 */
package com.ixratia.investment.bean;

public class StockIndexBean {
    /**
     * Only the index is numeric; percent and trend are strings, so their formatting is whatever
     * the setter received.
     */
    private float index; // 指数
    private String name;// 名称
    private String percent;// 涨跌幅
    private String trend;// 涨跌

    public float getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getPercent() {
        return percent;
    }

    public String getTrend() {
        return trend;
    }

    public void setIndex(float index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
