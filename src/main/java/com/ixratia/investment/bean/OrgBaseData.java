/*
 * Public fields for an organization profile: text and link strings, three lists of
 * OrgInvestmentPhase entries, a correction flag and two FeedBackInfo holders. All are null or
 * false until assigned.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgBaseData {

    public String logo;
    public String enNameAbbr;
    public String mc;
    public String weixin;
    public String intro;
    public String nameAbbr;
    public String website;
    public List<OrgInvestmentPhase> investedIndustry;
    public List<OrgInvestmentPhase> focusIndustry;
    public List<OrgInvestmentPhase> investedPhase;
    public boolean canCorrect;
    public FeedBackInfo introCorrect;
    public FeedBackInfo investHabitCorrect;
}
