/*
 * Holds one investor record: an int id, a name and a type string.
 */
package com.ixratia.investment.bean;

public class FeedInvestorList {
    public int id;
    public String name;
    public String type;

}
