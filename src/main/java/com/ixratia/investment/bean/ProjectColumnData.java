/*
 * One project column entry with display fields, a hasNew flag and a count.
 */
package com.ixratia.investment.bean;

public class ProjectColumnData {

    public String id;
    public String name;
    public String intro;
    public String headPic;
    public boolean hasNew;
    public int proSetCount;

}
