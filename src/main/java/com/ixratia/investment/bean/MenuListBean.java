/*
 * Holds three public string fields with capitalised names, each null until assigned.
 */
package com.ixratia.investment.bean;

public class MenuListBean {

     public String InsightMembers;
     public String InsightOrgCooperation;
     public String InsightOrgInvestCase;

}
