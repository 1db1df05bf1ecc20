/*
 * Groups a company's shareholders, branch and investment data with a structure URL, a correction
 * flag and a source.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanyShareHoldingStructure extends BaseCompanyFeedBack {
    public String shareHoldingStructureUrl;
    public boolean canCorrect;
    public List<CompanyShareholders> shareholders;
    public CompanyBranch branch;
    public CompanyInvestment investment;
    public String source;
}
