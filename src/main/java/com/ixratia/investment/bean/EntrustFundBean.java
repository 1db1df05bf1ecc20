/*
 * Mutable fund record that keeps money as a double, time as a long and the other details as
 * strings, all reached through plain getters and setters.
 */
package com.ixratia.investment.bean;

/**
 * 委托基金
 */
public class EntrustFundBean {

    /**
     * fundMoney is a double, so decimal amounts are binary approximations; for example, 0.1 plus
     * 0.2 comes out as 0.30000000000000004.
     */
    private double fundMoney;
    private String fundName;
    /**
     * fundTerm is free text, so any arithmetic on the term needs parsing first.
     */
    private String fundTerm;
    /**
     * id is a primitive int, so an absent id reads as 0.
     */
    private int id;
    private String investAllocation;
    private String investDirection;
    /**
     * time is a long with no unit given in this class, and it defaults to 0 when unset.
     */
    private long time;

    public double getFundMoney() {
        return fundMoney;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundTerm() {
        return fundTerm;
    }

    public int getId() {
        return id;
    }

    public String getInvestAllocation() {
        return investAllocation;
    }

    public String getInvestDirection() {
        return investDirection;
    }

    public long getTime() {
        return time;
    }

    public void setFundMoney(double fundMoney) {
        this.fundMoney = fundMoney;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundTerm(String fundTerm) {
        this.fundTerm = fundTerm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvestAllocation(String investAllocation) {
        this.investAllocation = investAllocation;
    }

    public void setInvestDirection(String investDirection) {
        this.investDirection = investDirection;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
