/*
 * One honor entry: a name, a publish date kept as text and an int index.
 */
package com.ixratia.investment.bean;

public class OrgHonorBean {
    public String pubDate;
    public String name;
    public int index;
}
