/*
 * Growth figures for one statDate, which is a String here but an int in InvestTradeData.
 */
package com.ixratia.investment.bean;

public class IndustryFinanceSpeedData {

    public String statDate;
    public float currentFinanceSpeed; //当季融资额环比增长
    public float financeSpeed; //增长:正，下降:负
}
