/*
 * Pairs one invested project with the list of investment rounds made in it.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgInvestmentInfo {
    public OrgInvestmentProject project;
    public List<OrgInvestment> investments;
}
