/*
 * One page of company report items with its total, page size and page number.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ProjectMoreNewsListBean {

    public List<CompanyReportData> list;
    public int total;
    public int pageSize;
    public int pageNo;

}
