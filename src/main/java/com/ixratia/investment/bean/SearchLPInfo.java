/*
 * One search hit with an int id, a type string, a name and a logo.
 */
package com.ixratia.investment.bean;

public class SearchLPInfo {
    public int id;
    public String type;
    public String name;
    public String logo;
}
