/*
 * One invested company with brief, industry, logo, visibility flag, latest investment date as a
 * long and its per-round entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InvestorInvestmentList {
    public String brief;
    public int cid;
    public String companyName;
    public String industry;
    public String industryEnum;
    public String logo;
    public long highestInvestDate;
    public boolean visible;
    public List<InvestorInvestmentEntityVo> entityVo;

}
