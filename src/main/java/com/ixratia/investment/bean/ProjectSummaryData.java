/*
 * Groups a project's summary, competitor page and member page in one object.
 */
package com.ixratia.investment.bean;

public class ProjectSummaryData {

    public SummaryInfoBean summary;
    public CompetitorsPageData competitors;
    public MembersPageData members;
}
