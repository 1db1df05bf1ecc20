/*
 * Holds an int id, a name and an int value.
 */
package com.ixratia.investment.bean;

public class LPInvestIndustryVO {
    public int id;
    public String name;
    public int value;

}
