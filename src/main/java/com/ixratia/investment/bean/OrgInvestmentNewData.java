/*
 * Wraps a paged investment list with a canCorrect flag and an mc string.
 */
package com.ixratia.investment.bean;

public class OrgInvestmentNewData {
    public OrgInvestmentListData investment;
    public boolean canCorrect;
    public String mc;
}
