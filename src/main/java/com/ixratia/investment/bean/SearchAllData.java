/*
 * Bundles five typed search result sections: project, company, org, large transaction and research
 * report.
 */
package com.ixratia.investment.bean;

public class SearchAllData {
    public ProjectSearchData project;
    public CompanySearchData company;
    public OrgSearchData org;
    public TransactionSearchData largeTransaction;
    public ReportSearchData researchReport;
}
