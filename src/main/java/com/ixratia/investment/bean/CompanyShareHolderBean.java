/*
 * Adds one shareholder table payload to the paging fields of JTPageBean.
 */
package com.ixratia.investment.bean;

public class CompanyShareHolderBean extends JTPageBean {

    public CompanyShareHolderTableListData data;

}
