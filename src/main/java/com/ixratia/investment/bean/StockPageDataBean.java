/*
 * Groups one stock page: a falling ranking and a rising ranking, both StockBillboardDataBean
 * pages, plus the list of main indices. The setters store references as given, and any part never
 * set stays null, so callers check each part before use.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class StockPageDataBean {
    private StockBillboardDataBean fall; // 股票榜单 - 跌
    private List<StockIndexBean> index; // 主要指数
    private StockBillboardDataBean rise; // 股票榜单 - 涨

    public StockBillboardDataBean getFall() {
        return fall;
    }

    public List<StockIndexBean> getIndex() {
        return index;
    }

    public StockBillboardDataBean getRise() {
        return rise;
    }

    public void setFall(StockBillboardDataBean fall) {
        this.fall = fall;
    }

    public void setIndex(List<StockIndexBean> index) {
        this.index = index;
    }

    public void setRise(StockBillboardDataBean rise) {
        this.rise = rise;
    }
}
