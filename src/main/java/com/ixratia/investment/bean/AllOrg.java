/*
 * Public fields describing one organization, with float hot values, integer project and quit
 * counts, and ratios kept as strings.
 */
package com.ixratia.investment.bean;

public class AllOrg {
    public float hot;
    public float hotTrend;
    public int id;
    public String logo;
    public String name;
    public String orgType;
    public int projectCount;
    public int quitCount;
    public String quitRatio;
    public String refinanceRatio;

}
