/*
 * Adds competitor table data to the paging fields of JTPageBean.
 */
package com.ixratia.investment.bean;

public class CompetitorsPageData extends JTPageBean {
    public CompetitorsTableData data;
}
