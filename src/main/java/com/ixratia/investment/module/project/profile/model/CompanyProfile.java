/*
 * Plain data holder for one company's profile: text fields, nested lists of team members, past
 * financing rounds and reports, a file record, and integer and boolean flags. All fields are
 * public and there is no logic, so whatever code fills it sets every value. Any list or object
 * field nothing assigns stays null.
 */
package com.ixratia.investment.module.project.profile.model;

import com.ixratia.investment.bean.ContactedByWorkmate;
import com.ixratia.investment.bean.Sign;

import java.util.List;

public class CompanyProfile {
    public String cid;
    public String name;
    public String logo;
    public String intro;
    public String brief;
    public String finance_phase;
    public String website;
    public String weixin;
    public String android_link;
    public String tags;
    public String address;
    public String invest;//：筹资金额
    public String invest_advantage;// 筹资优势
    public String advantage; // 公司优势
    public List<Team> teams;
    public List<PastInvest> past_invest;
    public List<Report> report;
    public int liked;
    public int faId; // fa对接人id
    public int managerId;
    public FileBp file_bp;
    public int today;
    public int show_logo;
    public boolean sxLimit;
    public String ccid;
    public int funding;
    public String industry1;
    public String start_date;
    public List<Sign> signs;
    public List<ContactedByWorkmate> contactedByWorkmate;
}
