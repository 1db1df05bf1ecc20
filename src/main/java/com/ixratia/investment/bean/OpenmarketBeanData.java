/*
 * One page of OpenmarketBean rows, with its page number, size and totals.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OpenmarketBeanData {

    public int totalCount;
    public int pageSize;
    public int totalPages;
    public int page;
    public List<OpenmarketBean> data;
}
