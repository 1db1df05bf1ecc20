/*
 * Response wrapper whose data field holds one page of organisation search results.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;

/**
 * BP投递拉黑搜索列表
 */
public class BpDebarSearchDataData extends BaseBean {
    public BpDebarSearchData data;
}
