/*
 * One page of activity entries, with its page number, size and totals.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class NearActivityPage {

    public int totalCount;
    public int pageSize;
    public int totalPages;
    public int page;
    public List<NearActivityEntity> data;

}
