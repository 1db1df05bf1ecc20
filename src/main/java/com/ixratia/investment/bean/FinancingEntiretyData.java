/*
 * One statistics point: a double finance amount, an int statDate and an int company count, with
 * plain accessors.
 */
package com.ixratia.investment.bean;

public class FinancingEntiretyData {
    private double financeAmount;//融资金额
    private int statDate;//统计日期
    private int financeCompanyCount;//获融资公司数

    public double getFinanceAmount() {
        return financeAmount;
    }

    public int getFinanceCompanyCount() {
        return financeCompanyCount;
    }

    public int getStatDate() {
        return statDate;
    }

    public void setFinanceAmount(double financeAmount) {
        this.financeAmount = financeAmount;
    }

    public void setFinanceCompanyCount(int financeCompanyCount) {
        this.financeCompanyCount = financeCompanyCount;
    }

    public void setStatDate(int statDate) {
        this.statDate = statDate;
    }

}
