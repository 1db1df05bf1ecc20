/*
 * A phase name paired with its financing success count, both private behind accessors.
 * successCount defaults to 0 and phaseName to null.
 */
package com.ixratia.investment.bean;

public class PhaseFinancingNumBean {

    private String phaseName;
    private int successCount;

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
