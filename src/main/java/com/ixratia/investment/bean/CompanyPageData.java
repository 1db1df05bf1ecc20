/*
 * Adds one company table payload to the paging fields of JTPageBean.
 */
package com.ixratia.investment.bean;

public class CompanyPageData extends JTPageBean {

    public CompanyTableData data;

}
