/*
 * Serializable fund row read through getters. The itemType constructor builds a row that carries
 * only its row kind and leaves every other field at its default.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A fund in the fund list; itemType tells the adapter which row kind it is.
 */
public class TradeFundBean implements Serializable {

    public int itemType;
    public int id;
    public String fundShowName;
    public String introduce;
    public String investDirection;
    public String invesetAllocation;
    public List<FundTypeBean> fundTypeList;

    public TradeFundBean() {
    }

    /**
     * Example: new TradeFundBean(2) has itemType 2, id 0, and null strings and list.
     */
    public TradeFundBean(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public int getId() {
        return id;
    }

    public String getFundShowName() {
        return fundShowName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getInvestDirection() {
        return investDirection;
    }

    public String getInvesetAllocation() {
        return invesetAllocation;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<FundTypeBean> getFundTypeList() {
        return fundTypeList;
    }
}
