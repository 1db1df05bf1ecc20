/*
 * Project detail sections kept as free text, such as profit, products, business model, resources,
 * market and income, together with currency text and edit markers.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyProjectInfos implements Serializable {
    public String profit;
    public String operationData;
    public String productAndService;
    public String businessModel;
    public String coreResource;
    public String marketAndCustomer;
    public String income;
    public String currency;
    public String editIndustry;
    public String editHeader;
    public boolean editFinance;
}
