/*
 * Summary of an investment organization: name, logo, brief, invested industries, company and
 * member totals, and type.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestorOrg implements Serializable {
    public String brief;
    public int id;
    public String[] investedIndustry;
    public String logo;
    public String name;
    public int totalInvestedCom;
    public int totalMember;
    public int type;
}
