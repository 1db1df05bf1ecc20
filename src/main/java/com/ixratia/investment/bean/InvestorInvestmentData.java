/*
 * One page of an investor's investments, with totals and phase and industry breakdowns, both typed
 * as OrgInvestmentPhase.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InvestorInvestmentData {
    public List<InvestorInvestmentList> data;
    public int page;
    public int pageSize;
    public List<OrgInvestmentPhase> phase;
    public List<OrgInvestmentPhase> industry;

    public int totalCount;
    public int totalPages;
}
