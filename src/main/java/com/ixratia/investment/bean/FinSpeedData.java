/*
 * Holds an int statDate with two doubles, financeSpeed and currentFinanceSpeed, kept side by side;
 * each defaults to zero until set.
 */
package com.ixratia.investment.bean;

public class FinSpeedData {
    private int statDate;
    private double financeSpeed;
    private double currentFinanceSpeed;

    public int getStatDate() {
        return statDate;
    }

    public void setStatDate(int statDate) {
        this.statDate = statDate;
    }

    public double getFinanceSpeed() {
        return financeSpeed;
    }

    public void setFinanceSpeed(double financeSpeed) {
        this.financeSpeed = financeSpeed;
    }

    public double getCurrentFinanceSpeed() {
        return currentFinanceSpeed;
    }

    public void setCurrentFinanceSpeed(double currentFinanceSpeed) {
        this.currentFinanceSpeed = currentFinanceSpeed;
    }
}
