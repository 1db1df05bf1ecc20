/*
 * Holds per-area finance figures: area name, amount and company count, through plain accessors.
 */
package com.ixratia.investment.bean;

public class FinanceAreaItemBean {

    private String areaName;
    /**
     * A long here, whereas FinAmountData and FinancingEntiretyData hold financeAmount as a double.
     */
    private long financeAmount;
    private int financeCompanyCount;

    public String getAreaName() {
        return areaName;
    }

    public long getFinanceAmount() {
        return financeAmount;
    }

    public int getFinanceCompanyCount() {
        return financeCompanyCount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setFinanceAmount(long financeAmount) {
        this.financeAmount = financeAmount;
    }

    public void setFinanceCompanyCount(int financeCompanyCount) {
        this.financeCompanyCount = financeCompanyCount;
    }
}
