/*
 * One page of SearchProjectInfo hits with count, page number, total pages and page size.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchProjectData {
    public int totalCount;
    public int page;
    public int totalPages;
    public int pageSize;
    public List<SearchProjectInfo> data;
}
