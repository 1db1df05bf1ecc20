/*
 * Holds one x label with its cash, profitRatio and debtAssetRatio values.
 */
package com.ixratia.investment.bean;

public class CompanyFinancialrevenueData {
    public String x;
    public double cash;
    public double profitRatio;
    public double debtAssetRatio;
}
