/*
 * Adds a list of company table rows to the paging fields of JTPageBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanyTableData extends JTPageBean {

    public List<CompanyTableBean> tableData;
}
