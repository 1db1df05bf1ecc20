/*
 * Plain record of string details, two boolean flags, a logo, a phase and a list of Sign items,
 * with no behavior.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class LatestPublishData {
    public String city;
    public String name;
    public String industry;
    public String tags;
    public String intro;
    public String cid;

    public boolean isIndustryMatch;
    public boolean contactedByWorkmate;
    public String logo;

    public List<Sign> item;
    public String phase;
}
