/*
 * Finance counts for one industry, extending BaseRankData with private fields and plain accessors.
 */
package com.ixratia.investment.bean;

public class InvestCountBean extends BaseRankData {
    /**
     * industry is an int code here, while InvestmentChanceBean.industry is a String.
     */
    private int industry;
    private int financeCount;
    private int financeCompanyCount;  //项目数
    private double proportion;  //百分比

    /**
     * {
     * "industry": 2,
     * "financeCompanyCount": 6,
     * "financeCount": 10
     * "proportion": 20.00
     * }
     */

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public int getFinanceCount() {
        return financeCount;
    }

    public void setFinanceCount(int financeCount) {
        this.financeCount = financeCount;
    }

    public int getFinanceCompanyCount() {
        return financeCompanyCount;
    }

    public void setFinanceCompanyCount(int financeCompanyCount) {
        this.financeCompanyCount = financeCompanyCount;
    }

    /**
     * Returns proportion as stored, since nothing here derives it from financeCount or
     * financeCompanyCount. In the sample above, 20.00 is taken as given, not computed from 10 and
     * 6.
     */
    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }
}
