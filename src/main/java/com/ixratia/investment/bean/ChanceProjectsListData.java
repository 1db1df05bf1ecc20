/*
 * Holds three lists of InvestmentChanceBean, split into early, growth and mature projects.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ChanceProjectsListData {

    public List<InvestmentChanceBean> earlyProjectList;
    public List<InvestmentChanceBean> growthProjectList;
    public List<InvestmentChanceBean> matureProjectList;
}
