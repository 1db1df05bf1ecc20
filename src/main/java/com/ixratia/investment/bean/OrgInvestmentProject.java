/*
 * The invested company: cid, name, logo, brief, and its industry as a name/value pair.
 */
package com.ixratia.investment.bean;

public class OrgInvestmentProject {
    public int cid;
    public String companyName;
    public String logo;
    public String brief;
    public OrgInvestmentPhase industry;
}
