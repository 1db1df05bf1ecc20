/*
 * One page of organisation search results: page number, page size, total match count and this
 * page's entries.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;

import java.util.List;

/**
 * 搜索机构列表
 */
public class BpDebarSearchData extends BaseBean {
    public int page;
    public int pageSize;
    public int totalCount;
    public List<BpDebarSearchEntity> org;
}
