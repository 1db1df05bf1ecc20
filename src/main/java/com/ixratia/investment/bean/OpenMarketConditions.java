/*
 * Arrays of strings, one per filter dimension, each null until assigned; no lengths are enforced.
 */
package com.ixratia.investment.bean;

public class OpenMarketConditions {

    public String[] subTags;
    public String[] tags;

    public String[] cities;
    public String[] phase;
    public String[] stockMarketVal;
    public String[] totalCapital;
    public String[] netProfit;
    public String[] businessIncome;
}
