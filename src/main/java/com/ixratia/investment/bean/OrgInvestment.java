/*
 * One investment round: its phase, a display date string and investedAt stored as a long.
 */
package com.ixratia.investment.bean;

public class OrgInvestment {
    public OrgInvestmentPhase phase;
    public String investedDateStr;
    public long investedAt;
}
