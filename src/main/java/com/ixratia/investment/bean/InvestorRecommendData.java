/*
 * One page of recommended investors, with page, size and total counts.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InvestorRecommendData {
    public List<InvestorRecommendListData> data;
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
}
