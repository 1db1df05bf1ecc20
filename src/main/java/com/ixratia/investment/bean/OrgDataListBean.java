/*
 * Six public int counters with capitalised field names, each zero until assigned.
 */
package com.ixratia.investment.bean;

public class OrgDataListBean {

    public int InsightDynamic;
    public int InsightExitCase;
    public int InsightHonors;
    public int InsightMembers;
    public int InsightOrgCooperation;
    public int InsightOrgInvestCase;

}
