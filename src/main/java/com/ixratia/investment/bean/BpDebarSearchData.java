/*
 * BaseBean holding one page of BpDebarSearchEntity items under org, with paging counts.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

import java.util.List;

public class BpDebarSearchData extends BaseBean {
    public int page;
    public int pageSize;
    public int totalCount;

    public List<BpDebarSearchEntity> org;
}
