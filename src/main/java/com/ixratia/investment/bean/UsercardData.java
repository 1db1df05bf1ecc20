/*
 * Public-field holder for a user card: identity, company and group ids kept as strings, investment
 * preferences kept both as one string and as an array, profile text, and a list of Sign entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class UsercardData {
    public String userName;
    public String ccid;
    public String cid;
    public String name;
    public String position;
    public String groupId;
    public String logo;
    public String groupName;
    public String invest;
    public String[] investList;
    public int investorType;
    public String finance_phase;
    public String industry1;
    /**
     * This field is private and has no accessor here, unlike every other field in the class.
     */
    private int randomColor;
    public String brief;
    public String advantage;
    public String address;
    public String tags;
    public int funding;
    public int groupIdType;
    public int today;
    public List<Sign> signs;
}
