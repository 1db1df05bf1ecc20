/*
 * Pairs a label string and a boolean show flag with one IndustryCompanyBean page. The accessors
 * store and return values unchanged, with no defaults beyond null and false.
 */
package com.ixratia.investment.bean;

public class IndustryCompanyDataBean {
    private String label;
    private IndustryCompanyBean pager;
    private boolean show;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public IndustryCompanyBean getPager() {
        return pager;
    }

    public void setPager(IndustryCompanyBean pager) {
        this.pager = pager;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
