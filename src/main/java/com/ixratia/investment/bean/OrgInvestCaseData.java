/*
 * One page of investment cases, with the total count, page number and page size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgInvestCaseData {
    public List<OrgInvestCaseBean> list;
    public int total;
    public int pageNo;
    public int pageSize;
}
