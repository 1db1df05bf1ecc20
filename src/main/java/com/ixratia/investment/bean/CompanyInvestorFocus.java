/*
 * Adds a source label, a canCorrect flag and hotness stats by time span to the feedback base.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 投资人关注度
 *
 */
public class CompanyInvestorFocus extends BaseCompanyFeedBack implements Serializable {
    public String source;

    public boolean canCorrect;

    public List<CompanyInvestorFocusStat> stat;

}
