/*
 * Holds one page of order-history entries together with page number, page size and total counts.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class UserOrderHistoryDataBean {

    public List<UserOrderHistoryBean> data;
    public int page;
    public int pageSize;
    public int totalPages;
    public int totalCount;
}
