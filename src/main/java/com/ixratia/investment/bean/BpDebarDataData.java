/*
 * BaseBean response carrying a single BpDebarData under data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

/**
 * 收BP黑名单根
 */
public class BpDebarDataData  extends BaseBean {
    public BpDebarData data;
}
