/*
 * BaseBean response carrying a single BpDebarSearchData under data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

// 搜索收BP黑名单列表根
public class BpDebarSearchDataData extends BaseBean {
    public BpDebarSearchData data;
}
