/*
 * One page of SearchProSetInfo hits with count, page number, total pages and page size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchProSetData {
    public int totalCount;
    public int page;
    public int totalPages;
    public int pageSize;
    public List<SearchProSetInfo> data;
}
