/*
 * A serializable page of InvestCompanyVOList companies, with page, size and total counters as
 * public ints.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestCompanyVOListData implements Serializable {
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<InvestCompanyVOList> data;
}
