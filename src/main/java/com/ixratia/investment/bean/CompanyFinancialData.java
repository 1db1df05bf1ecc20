/*
 * Adds revenue series by time span, two URLs, a source and a canCorrect flag to the feedback base.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 公司财务
 *
 */
public class CompanyFinancialData extends BaseCompanyFeedBack{
    public boolean canCorrect;

    public List<CompanyFinancialrevenue> revenue;

    public String incomeFormUrl;
    public String detailUrl;

    public String source;
}
