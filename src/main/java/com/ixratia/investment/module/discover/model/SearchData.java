/*
 * Holds one page of search hits and its paging counters; SearchImpl passes it to
 * ISearchBack.success.
 */
package com.ixratia.investment.module.discover.model;

import java.util.List;

public class SearchData {
    public List<SearchEntity> data;
    public int page;
    public int totalCount;
    public int totalPages;
    public int pageSize;
}
