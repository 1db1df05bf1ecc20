/*
 * Adds a ReportTableData to what it inherits from JTPageBean.
 */
package com.ixratia.investment.bean;

public class ReportPageData extends JTPageBean{

    public ReportTableData data;
}
