/*
 * Public fields for one label's project count, hot and rank changes.
 */
package com.ixratia.investment.bean;

public class AllIndustry {
    public double hotIncrement;
    public String labelName;
    public int projectCount;
    public int rankIncrement;
    public String rankPercent;
}
