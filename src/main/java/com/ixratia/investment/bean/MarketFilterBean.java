/*
 * Pairs an upDownType with a pagerPosition; both are given to the one constructor and stay public.
 */
package com.ixratia.investment.bean;

public class MarketFilterBean {
    public int upDownType;
    public int pagerPosition;

    public MarketFilterBean(int upDownType, int pagerPosition) {
        this.upDownType = upDownType;
        this.pagerPosition = pagerPosition;
    }
}
