package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;

/**
 * 屏蔽机构列表
 */
public class BpDebarDataData extends BaseBean {
    /**
     * The blocked-organization payload. Status fields come from BaseBean.
     */
    public BpDebarData data;
}
