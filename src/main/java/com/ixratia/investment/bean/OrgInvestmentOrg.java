/*
 * The organization's short name and logo for an investment list.
 */
package com.ixratia.investment.bean;

public class OrgInvestmentOrg {
    public String nameAbbr;
    public String logo;
}
