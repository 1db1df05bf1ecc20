/*
 * A paged list of project/investment pairs together with the organization's name and logo, phase
 * and industry filter options, and correction feedback info. Industry options reuse the
 * OrgInvestmentPhase name/value pair.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgInvestmentData {
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public OrgInvestmentOrg org;
    public List<OrgInvestmentInfo> data;
    public List<OrgInvestmentPhase> phase;
    public List<OrgInvestmentPhase> industry;
    public FeedBackInfo investmentCorrect;
}
