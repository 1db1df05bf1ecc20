/*
 * Pairs an investment's company name with a url.
 */
package com.ixratia.investment.bean;

public class CompanyInvestment {
    public String company;
    public String url;
}
