/*
 * One page of SearchLPInfo hits with count, page number, total pages and page size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchLPData {
    public int totalCount;
    public int page;
    public int totalPages;
    public int pageSize;
    public List<SearchLPInfo> data;
}
