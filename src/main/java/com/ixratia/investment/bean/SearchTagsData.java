/*
 * One page of SearchTagsInfo hits with count, page number, total pages and size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchTagsData {
    public int totalCount;
    public int page;
    public int totalPages;
    public int pageSize;
    public List<SearchTagsInfo> data;
}
