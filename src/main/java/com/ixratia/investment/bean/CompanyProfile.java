/*
 * Gathers what is known about one company: the viewer's relation and contact state, BP, edit
 * state, basic and project data, extras and members. It also carries review status codes for each
 * section and a BP update status. The status fields are plain ints and strings whose values are
 * not interpreted here.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyProfile implements Serializable {
    private static final long serialVersionUID = 1;

    public int comUserRelation;
    public boolean getContactBefore;
    public CompanyContactType contact;
    public CompanyBp bp;
    public CompanyEditState edit;
    public CompanyBasic basic;
    public CompanyProjectInfo projectInfo;
    public CompanyExtra extra;
    public CompanyMember member;


    // 项目背景 审核状态
    public int companyHeaderExamineStatus;
    // 项目简介-审核状态
    public int companyIntroduceExaminesStatus;
    // 行业领域-标签信息-审核状态
    public int companyTagsExaminesStatus;
    // 项目団队和其他-BP-审核状态
    public int companyBPExamineStatus;
    // 商业项目信息是否完善的标识
    public String financeStatus;
    public int updateBPStatus;  //库里项目更新BP中状态
}
