/*
 * Mutable record of one fund attribute, made of a name, a type string and an id, each behind a
 * plain getter and setter. FundDetailBean holds lists of these.
 */
package com.ixratia.investment.bean;

/**
 * 类型属性
 */

public class FundTypeBean {
    private String fundAttrName;
    private String fundAttrType;
    private int id;

    public String getFundAttrName() {
        return fundAttrName;
    }

    public String getFundAttrType() {
        return fundAttrType;
    }

    public int getId() {
        return id;
    }

    public void setFundAttrName(String fundAttrName) {
        this.fundAttrName = fundAttrName;
    }

    public void setFundAttrType(String fundAttrType) {
        this.fundAttrType = fundAttrType;
    }

    public void setId(int id) {
        this.id = id;
    }
}
