/*
 * Groups one result object per search category, such as reports, companies, investors,
 * organizations and labels, under public fields.
 */
package com.ixratia.investment.bean;

public class AllKeyWordInfoData {
    public SearchNewsData themeReport;
    public SearchProjectData company;
    public SearchProSetData proset;
    public SearchInvestorData investor;
    public SearchOrgsData org;
    public SearchTagsData label;
    public SearchServiceOrgData serviceOrg;
}
