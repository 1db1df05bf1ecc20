/*
 * Adds a list of IndustryCompany rows to what PageInfoBean declares; the list stays null until it
 * is set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryCompanyBean extends PageInfoBean {
    private List<IndustryCompany> data;

    public List<IndustryCompany> getData() {
        return data;
    }

    public void setData(List<IndustryCompany> data) {
        this.data = data;
    }
}
