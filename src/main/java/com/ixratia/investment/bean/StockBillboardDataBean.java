/*
 * Adds a list of ranking rows to the paging fields inherited from PageInfoBean; the list reference
 * is stored and returned as given.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class StockBillboardDataBean extends PageInfoBean {
    private List<StockBillboardBean> data;

    public List<StockBillboardBean> getData() {
        return data;
    }

    public void setData(List<StockBillboardBean> data) {
        this.data = data;
    }
}
