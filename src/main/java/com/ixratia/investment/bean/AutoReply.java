/*
 * BaseBean response whose payload is a single AutoReplyData under data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

/**
 * 自动回复Entity
 */
public class AutoReply  extends BaseBean {
    public AutoReplyData data;
}
