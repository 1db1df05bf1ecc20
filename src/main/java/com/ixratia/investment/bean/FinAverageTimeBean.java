/*
 * Pairs a string key with a float finance speed; plain accessors, with defaults of null and 0.
 */
package com.ixratia.investment.bean;

public class FinAverageTimeBean {

    private float financeSpeed;
    private String key;

    public float getFinanceSpeed() {
        return financeSpeed;
    }

    public String getKey() {
        return key;
    }

    public void setFinanceSpeed(float financeSpeed) {
        this.financeSpeed = financeSpeed;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
