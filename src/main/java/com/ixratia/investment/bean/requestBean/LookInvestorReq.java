/*
 * Paged request: investor cid plus pageNo and pageSize, all public ints.
 */
package com.ixratia.investment.bean.requestBean;

/**
 * 看过我们的投资人
 */
public class LookInvestorReq {
    public int cid;
    public int pageNo;
    public int pageSize;
}
