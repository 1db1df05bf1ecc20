/*
 * One page of InvestorList rows, plus page number, page size and total counts.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestorListData implements Serializable {
    public List<InvestorList> data;
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
}
