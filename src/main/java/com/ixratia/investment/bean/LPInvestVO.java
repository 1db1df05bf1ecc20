/*
 * One row with fund and org ids and names, plus amount, unit and time as strings.
 */
package com.ixratia.investment.bean;

public class LPInvestVO {
    public int fundId;
    public String fundName;
    public String investedAmount;
    public String investedAmountUnit;
    public String investedTime;
    public int orgId;
    public String orgName;
}
