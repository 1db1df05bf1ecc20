/*
 * Pushed fund record with an id, a name, a status code and a long creation time. Its getters and
 * setters only read and assign the private fields.
 */
package com.ixratia.investment.bean;

public class PushFundBean {
    private long createTime;

    private String fundName;

    private int id;

    /**
     * The int code is passed through unchanged, and nothing here limits its range.
     */
    private int status;

    public long getCreateTime() {
        return this.createTime;
    }
    public String getFundName() {
        return this.fundName;
    }
    public int getId() {
        return this.id;
    }
    public int getStatus() {
        return this.status;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
