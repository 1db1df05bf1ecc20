/*
 * A page of IndustryReports, with page, size, total and page-count fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryReportsData {
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<IndustryReports> data;
}
