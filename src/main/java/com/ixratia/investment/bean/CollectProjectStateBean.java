/*
 * Carries a single hasCompany flag, read through isHasCompany.
 */
package com.ixratia.investment.bean;

public class CollectProjectStateBean {
    private boolean hasCompany;

    public boolean isHasCompany() {
        return hasCompany;
    }

    public void setHasCompany(boolean hasCompany) {
        this.hasCompany = hasCompany;
    }
}
