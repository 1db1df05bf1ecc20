/*
 * One page of report articles with the page number, page size and total count.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyReportListBean implements Serializable {
    public int pageNo;
    public int pageSize;
    public int total;
    public List<CompanyReportData> list;
}
