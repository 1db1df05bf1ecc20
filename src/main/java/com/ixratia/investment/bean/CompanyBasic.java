/*
 * Holds a company's basic profile: name, logo, first address with two numeric address ids, start
 * date, brief, industry and ids. It is Serializable with a fixed version id, and its
 * CompanyIndustry field is serializable too.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyBasic implements Serializable {
    private static final long serialVersionUID = 1L;
    public CompanyIndustry industry1;
    public String name; //公司名
    public String address1; //地址1
    public String logo;
    public String startAt; //起始日期
    public int address1Id;
    public int address2Id;
    public int ccid;
    public String brief; //简介
    public int rcid;
}
