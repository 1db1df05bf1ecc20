/*
 * One page of IdProjects with its own page number, page size and total fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IdProjectsData {
    public List<IdProjects> data;
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
}
