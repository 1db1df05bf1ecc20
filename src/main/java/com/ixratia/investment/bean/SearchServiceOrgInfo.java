/*
 * One hit with an int id, a type string, a name and a logo, the same shape as SearchLPInfo.
 */
package com.ixratia.investment.bean;

public class SearchServiceOrgInfo {
    public int id;
    public String type;
    public String name;
    public String logo;
}
