/*
 * One related project with a funding flag and view, contact and collect counts.
 */
package com.ixratia.investment.bean;

public class InitProjectRelated {
    public int ccid;
    public String name;
    public String logo;
    public String brief;
    public boolean funding;
    public int collectCount;
    public int contactCount;
    public int viewCount;
}
