/*
 * Carries a single int freeCount value.
 */
package com.ixratia.investment.bean;

public class CompanyBPFreeCountBean {
    public int freeCount;
}
