/*
 * Groups the five sections of an organization detail view (header, honors, investment cases,
 * members and a pie chart) into one holder. Each section sits in a public field and also has a
 * getter/setter pair. Nothing is validated or defaulted, so a section that is never set stays
 * null.
 */
package com.ixratia.investment.bean;

public class OrgDetailAllData{
    public OrgDetailHeaderData orgDetailHeaderData;
    public OrgHonorListData orgHonorListData;
    public OrgInvestCaseData orgInvestCaseData;
    public OrgMemberListData orgMemberListData;
    public OrgPieChartData pieChartData;

    public OrgDetailHeaderData getOrgDetailHeaderData() {
        return orgDetailHeaderData;
    }

    public void setOrgDetailHeaderData(OrgDetailHeaderData orgDetailHeaderData) {
        this.orgDetailHeaderData = orgDetailHeaderData;
    }

    public OrgHonorListData getOrgHonorListData() {
        return orgHonorListData;
    }

    public void setOrgHonorListData(OrgHonorListData orgHonorListData) {
        this.orgHonorListData = orgHonorListData;
    }

    public OrgInvestCaseData getOrgInvestCaseData() {
        return orgInvestCaseData;
    }

    public void setOrgInvestCaseData(OrgInvestCaseData orgInvestCaseData) {
        this.orgInvestCaseData = orgInvestCaseData;
    }

    public OrgMemberListData getOrgMemberListData() {
        return orgMemberListData;
    }

    public void setOrgMemberListData(OrgMemberListData orgMemberListData) {
        this.orgMemberListData = orgMemberListData;
    }

    /**
     * The accessor pair is named OrgPieChartData while the field is pieChartData. Field-based and
     * property-based mapping therefore see different names for the same value.
     */
    public OrgPieChartData getOrgPieChartData() {
        return pieChartData;
    }

    public void setOrgPieChartData(OrgPieChartData pieChartData) {
        this.pieChartData = pieChartData;
    }

}
