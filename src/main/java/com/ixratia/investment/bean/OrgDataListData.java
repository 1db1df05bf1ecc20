/*
 * Extends JTBaseData with five public int counters, each zero until assigned.
 */
package com.ixratia.investment.bean;

public class OrgDataListData extends JTBaseData{

    public int InsightDynamic;
    public int InsightExitCase;
    public int InsightMembers;
    public int InsightOrgCooperation;
    public int InsightOrgInvestCase;

}
