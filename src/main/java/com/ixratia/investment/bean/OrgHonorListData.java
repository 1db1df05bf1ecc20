/*
 * One page of honor entries, with the total count, page number and page size as received.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgHonorListData {
    public List<OrgHonorBean> list;
    public int total;
    public int pageNo;
    public int pageSize;
}
