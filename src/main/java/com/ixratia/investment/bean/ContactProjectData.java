/*
 * One page of contact projects with page, page size, total count and total pages.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ContactProjectData {

    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<ContactProject> data;
}
