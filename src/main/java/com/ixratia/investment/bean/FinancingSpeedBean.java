/*
 * Extends BaseRankData with a finance speed and a proportion, both doubles defaulting to 0.0;
 * plain accessors.
 */
package com.ixratia.investment.bean;

public class FinancingSpeedBean extends BaseRankData {
    private double financeSpeed;
    private double proportion;

    public double getFinanceSpeed() {
        return financeSpeed;
    }

    public double getProportion() {
        return proportion;
    }

    public void setFinanceSpeed(double financeSpeed) {
        this.financeSpeed = financeSpeed;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

}
