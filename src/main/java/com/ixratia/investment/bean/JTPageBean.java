/*
 * Paging counters (current page, page size, total) inherited by the paged result beans.
 */
package com.ixratia.investment.bean;

public class JTPageBean {
    public int currentPage;
    public int pageSize;
    public int total;
}
