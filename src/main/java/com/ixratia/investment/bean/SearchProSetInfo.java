/*
 * One hit with id, logo and name, two int counts and a highlight pair.
 */
package com.ixratia.investment.bean;

public class SearchProSetInfo {
    public int id;
    public String logo;
    public String name;
    public int includeProNum;
    public int viewNum;
    public SearchKeyValue highlight;
}
