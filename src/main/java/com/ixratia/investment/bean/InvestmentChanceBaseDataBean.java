/*
 * Wraps an int redDot with one InvestmentChanceDataBean page, which in turn holds the
 * InvestmentChanceBean list.
 */
package com.ixratia.investment.bean;

public class InvestmentChanceBaseDataBean {

    /**
     * data : {"data":[{"logo":"url"}],"page":1,"pageSize":20}
     * redDot : 0
     */

    private int redDot;
    /**
     * data stays null until set, and redDot defaults to 0.
     */
    private InvestmentChanceDataBean data;

    public int getRedDot() {
        return redDot;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    public InvestmentChanceDataBean getData() {
        return data;
    }

    public void setData(InvestmentChanceDataBean data) {
        this.data = data;
    }


}
