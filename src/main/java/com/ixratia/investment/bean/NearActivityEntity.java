/*
 * Public String fields describing one activity; even the time and status are kept as text,
 * unparsed.
 */
package com.ixratia.investment.bean;

public class NearActivityEntity {

    public String activityCity;
    public String activityDesc;
    public String activityImg;
    public String activityTime;
    public String activityName;
    public String activityLink;
    public String activityStatus;

}
