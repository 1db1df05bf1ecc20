/*
 * Holds one page of nearby activities together with its paging counters, as returned inside
 * NearActivityData.
 */
package com.ixratia.investment.module.discover.model;

import java.util.List;

public class NearActivityPage {
    public List<NearActivityEntity> data;
    public int totalCount;
    public int totalPages;
    public int page;
    public int pageSize;
}
