/*
 * One page of BpOutBoxBean items with page number, size and total.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class BpOutBoxData {
    public List<BpOutBoxBean> list;
    public int pageNo;
    public int pageSize;
    public int total;
}
