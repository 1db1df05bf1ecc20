/*
 * Flat holder for an inserted feed item with no methods. It mixes article fields such as title,
 * link and the time strings with company fields and set fields such as counts and tags. Fields
 * that are not assigned stay null or 0.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FeedInsertData {
    public int id;
    public String title;
    public int cid;
    public String updateTime;
    public String link;
    public String description;
    public String updateTimeStr;
    /**
     * Holds FeedCompanyList rows, each with its own double value, separate from the String value
     * field below.
     */
    public List<FeedCompanyList> companyList;
    public String publishTime;
    public String attachLink;

    public String brief;
    public String name;
    public String industry;
    public String website;
    public String logo;
    public String value;

    public String signalType;
     public int setId;
    public int index;
    public String img;
    public String imageUrl;
    public int viewCount;
    public int hasSubscribe;
    public int companyCount;
    /**
     * A plain array, unlike the List fields, and null until set.
     */
    public String[] tags;


}
