/*
 * One company row with an int id, text fields and a double value, and no logic.
 */
package com.ixratia.investment.bean;

public class FeedCompanyList {
    public String brief;
    public int ccid;
    public String logo;
    public String name;
    public double value;

}
