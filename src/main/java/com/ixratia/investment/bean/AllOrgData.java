/*
 * One page of AllOrg entries with page number, size and total counts.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class AllOrgData {
    public List<AllOrg> data;
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
}
