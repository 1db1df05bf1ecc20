/*
 * Adds an InvestmentChanceBean list, null until set, to what PageInfoBean declares.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InvestmentChanceDataBean extends PageInfoBean {
    private List<InvestmentChanceBean> data;

    public List<InvestmentChanceBean> getData() {
        return data;
    }

    public void setData(List<InvestmentChanceBean> data) {
        this.data = data;
    }

}
