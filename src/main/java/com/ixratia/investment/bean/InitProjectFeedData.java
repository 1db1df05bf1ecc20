/*
 * A page of InitProjectLatestFeed items with page, size and total counters.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InitProjectFeedData {
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<InitProjectLatestFeed> data;
}
