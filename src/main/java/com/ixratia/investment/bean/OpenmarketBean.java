/*
 * One row with an integer id and a name; every numeric figure is kept as an unparsed string.
 */
package com.ixratia.investment.bean;

public class OpenmarketBean {

    public int id;
    public String name;
    public String perShareNetAsset;
    public String stockPrice;
    public String stockMarketVal;
    public String totalCapital;
    public String netProfit;
    public String businessIncome;
    public String stockType;
    public String priceFluctuation;
}
