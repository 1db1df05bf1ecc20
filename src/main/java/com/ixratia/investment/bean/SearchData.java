/*
 * One page of SearchEntity hits with total count, page number, total pages and page size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchData {
    public int totalCount;
    public int page;
    public int totalPages;
    public int pageSize;
    public List<SearchEntity> data;
}
