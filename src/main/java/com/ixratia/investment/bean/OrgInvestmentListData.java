/*
 * A paged list of project/investment pairs. It has the same paging fields as OrgInvestmentData but
 * no organization or filter data.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgInvestmentListData {
    public List<OrgInvestmentInfo> data;
    public int page;
    public int pageSize;
    public int totalPages;
    public int totalCount;
}
