/*
 * Total finance amount per industry, extending BaseRankData.
 */
package com.ixratia.investment.bean;

public class InvestSumBean extends BaseRankData {

    /**
     * Kept as a String: the sample total 3123390000000 is above Integer.MAX_VALUE (2147483647) and
     * would not fit an int, so callers parse it themselves.
     */
    private String financeAmount;
    private int industry;

    /*    {
        "industry": 2,
            "financeAmount": "3123390000000"
    }*/
    public String getFinanceAmount() {
        return financeAmount;
    }

    public void setFinanceAmount(String financeAmount) {
        this.financeAmount = financeAmount;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }
}
