/*
 * Holds one StatusBean for each role: entrepreneur, investor and service organisation. The
 * accessors are plain, so a role missing from the data reads as null and callers must check before
 * use. The three fields are independent, and setting one leaves the others unchanged.
 */
package com.ixratia.investment.bean;

public class CreditStatusBean {

    /**
     * enterpriser : {"descStatus":"描述",
     * "score":"分数","status":"状态"}
     * investor : {"descStatus":"描述",
     * "score":"分数","status":"状态"}
     * serviceOrg : {"descStatus":"描述",
     * "score":"分数","status":"状态"}
     */

    private StatusBean enterpriser;
    private StatusBean investor;
    private StatusBean serviceOrg;

    public StatusBean getEnterpriser() {
        return enterpriser;
    }

    public StatusBean getInvestor() {
        return investor;
    }

    public StatusBean getServiceOrg() {
        return serviceOrg;
    }

    public void setEnterpriser(StatusBean enterpriser) {
        this.enterpriser = enterpriser;
    }

    public void setInvestor(StatusBean investor) {
        this.investor = investor;
    }

    public void setServiceOrg(StatusBean serviceOrg) {
        this.serviceOrg = serviceOrg;
    }

}
