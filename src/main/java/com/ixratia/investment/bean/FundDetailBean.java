/*
 * Mutable holder for one fund's details: two money amounts, each with its own int unit code, a set
 * of text descriptions, two boolean flags, and two lists of FundTypeBean. Every field is private
 * and reached only through a getter and a setter, nothing is derived from anything else, and no
 * call order is needed. Some accessor names differ from their fields. fundTypeList goes through
 * getFundType and setFundType, fundFieldList through getInvestField and setInvestField, and
 * investAllocation is written by setInvesetAllocation.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 基金信息
 */

public class FundDetailBean {
    /**
     * Stored as a long, but setEndTime takes an int, so any value set through it is within int
     * range and widened here.
     */
    private long endTime;
    /**
     * Read together with finishFundMoneyUnit, an int code held separately; this class converts no
     * units.
     */
    private double finishFundMoney;
    private int finishFundMoneyUnit;
    /**
     * Read together with fundMoneyUnit; the amount and its unit code are set independently.
     */
    private double fundMoney;
    private int fundMoneyUnit;
    private String fundShowName;
    private String fundTerm;
    private String fundTrusteeship;
    private int id;
    private String introduce;
    private String investAllocation;
    private String investDirection;
    private String manager;
    private String productRate;
    private String profitDistribution;
    /**
     * Both flags stay false until their setters are called.
     */
    private boolean contact;
    private boolean publishUser;
    private String fundraiser;
    /**
     * setFundType stores the caller's list reference, so later changes to that list show through
     * getFundType.
     */
    private List<FundTypeBean> fundTypeList;
    /**
     * Reached only through getInvestField and setInvestField, not through accessors named after
     * the field.
     */
    private List<FundTypeBean> fundFieldList;

    public long getEndTime() {
        return endTime;
    }

    public double getFinishFundMoney() {
        return finishFundMoney;
    }

    public int getFinishFundMoneyUnit() {
        return finishFundMoneyUnit;
    }

    public double getFundMoney() {
        return fundMoney;
    }

    public int getFundMoneyUnit() {
        return fundMoneyUnit;
    }

    public String getFundShowName() {
        return fundShowName;
    }

    public String getFundTerm() {
        return fundTerm;
    }

    public String getFundTrusteeship() {
        return fundTrusteeship;
    }

    /**
     * Returns the stored list itself, or null if it was never set; changing the returned list
     * changes this bean.
     */
    public List<FundTypeBean> getFundType() {
        return fundTypeList;
    }

    public String getFundraiser() {
        return fundraiser;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getInvestAllocation() {
        return investAllocation;
    }

    public String getInvestDirection() {
        return investDirection;
    }

    /**
     * Returns the same list reference that setInvestField stored, or null if it was never set.
     */
    public List<FundTypeBean> getInvestField() {
        return fundFieldList;
    }

    public String getManager() {
        return manager;
    }

    public String getProductRate() {
        return productRate;
    }

    public String getProfitDistribution() {
        return profitDistribution;
    }

    public boolean isContact() {
        return contact;
    }

    public boolean isPublishUser() {
        return publishUser;
    }

    public void setContact(boolean contact) {
        this.contact = contact;
    }

    /**
     * The int argument is widened to long on assignment.
     */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFinishFundMoney(double finishFundMoney) {
        this.finishFundMoney = finishFundMoney;
    }

    public void setFinishFundMoneyUnit(int finishFundMoneyUnit) {
        this.finishFundMoneyUnit = finishFundMoneyUnit;
    }

    public void setFundMoney(double fundMoney) {
        this.fundMoney = fundMoney;
    }

    public void setFundMoneyUnit(int fundMoneyUnit) {
        this.fundMoneyUnit = fundMoneyUnit;
    }

    public void setFundShowName(String fundShowName) {
        this.fundShowName = fundShowName;
    }

    public void setFundTerm(String fundTerm) {
        this.fundTerm = fundTerm;
    }

    public void setFundTrusteeship(String fundTrusteeship) {
        this.fundTrusteeship = fundTrusteeship;
    }

    public void setFundType(List<FundTypeBean> fundTypeList) {
        this.fundTypeList = fundTypeList;
    }

    public void setFundraiser(String fundraiser) {
        this.fundraiser = fundraiser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * This is the only writer for investAllocation; its name does not match getInvestAllocation,
     * so code that pairs accessors by property name will not treat the two as one property.
     */
    public void setInvesetAllocation(String investAllocation) {
        this.investAllocation = investAllocation;
    }

    public void setInvestDirection(String investDirection) {
        this.investDirection = investDirection;
    }

    public void setInvestField(List<FundTypeBean> fundFieldList) {
        this.fundFieldList = fundFieldList;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setProductRate(String productRate) {
        this.productRate = productRate;
    }

    public void setProfitDistribution(String profitDistribution) {
        this.profitDistribution = profitDistribution;
    }

    public void setPublishUser(boolean publishUser) {
        this.publishUser = publishUser;
    }
}
