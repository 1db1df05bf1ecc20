/*
 * Adds a data list of LPInvestVO rows to PageInfoBean's fields, with a plain getter and setter.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class LPInvestVOListData extends PageInfoBean{

    public List<LPInvestVO> data;

    public List<LPInvestVO> getData() {
        return data;
    }

    public void setData(List<LPInvestVO> data) {
        this.data = data;
    }
}
