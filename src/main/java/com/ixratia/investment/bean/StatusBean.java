/*
 * Holds one audit record: identity and privilege codes, submit and latest-audit times, an audit
 * status string, the company, an email, and a rejection title and reason. Every field is private
 * and is reached only through plain getters and setters that run no checks. Any value, null
 * included, passes through unchanged. Numbers that were never set read 0 and strings read null.
 */
package com.ixratia.investment.bean;

public class StatusBean {

    private int identify;
    private int privilege;
    /**
     * Both timestamps are raw longs; this class never converts or compares them.
     */
    private long submitTime;
    private long latestAuditTime;
    private String auditStatus;
    private String companyName;
    private String email;
    /**
     * The rejection reason and title are separate strings, and nothing here ties them to
     * auditStatus.
     */
    private String rejectReason;
    private String rejectTitle;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public int getIdentify() {
        return identify;
    }

    public long getLatestAuditTime() {
        return latestAuditTime;
    }

    public int getPrivilege() {
        return privilege;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectTitle() {
        return rejectTitle;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setLatestAuditTime(long latestAuditTime) {
        this.latestAuditTime = latestAuditTime;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRejectTitle(String rejectTitle) {
        this.rejectTitle = rejectTitle;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }
}
