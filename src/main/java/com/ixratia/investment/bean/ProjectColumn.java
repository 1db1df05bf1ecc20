/*
 * Paged list of project columns; page is an int and the other paging fields are strings.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ProjectColumn {

    public List<ProjectColumnData> data;
    public int page;
    public String pageSize;
    public String totalCount;
    public String totalPages;
}
