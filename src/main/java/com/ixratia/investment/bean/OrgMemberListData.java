/*
 * One page of OrgMemberBean entries, with the total count, page number and page size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgMemberListData {
    public List<OrgMemberBean> list;
    public int total;
    public int pageNo;
    public int pageSize;
}
