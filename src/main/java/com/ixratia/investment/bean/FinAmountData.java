/*
 * Extends BaseRankData with a finance amount and a proportion, both doubles defaulting to 0.0;
 * plain accessors with no validation.
 */
package com.ixratia.investment.bean;

public class FinAmountData extends BaseRankData {
    private double financeAmount;
    private double proportion;


    public double getFinanceAmount() {
        return financeAmount;
    }

    public double getProportion() {
        return proportion;
    }

    public void setFinanceAmount(double financeAmount) {
        this.financeAmount = financeAmount;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }
}
