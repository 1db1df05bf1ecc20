/*
 * One page of BpInBoxBean items with page number, size and total.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 收BP列表根
 */
public class BpInBoxData {
    public List<BpInBoxBean> list;
    public int pageNo;
    public int pageSize;
    public int total;
}
