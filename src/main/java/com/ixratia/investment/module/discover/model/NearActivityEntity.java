/*
 * Holds one nearby activity as strings; NearActivityActivity opens activityLink in a web view when
 * its row is tapped.
 */
package com.ixratia.investment.module.discover.model;

public class NearActivityEntity {
    public String activityName;
    public String activityCity;
    public String activityDesc;
    public String activityStatus;
    public String activityTime;
    public String activityLink;
    public String activityImg;
}
