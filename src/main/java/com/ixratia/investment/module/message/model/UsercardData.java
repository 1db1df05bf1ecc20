/*
 * Card data for a chat message or a Usercard response, with person, company, investment and group
 * fields; getRandomColor supplies an avatar colour.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.widget.CompanyAvatar;

public class UsercardData {

    public String logo;
    public String userName;
    public String[] investList;
    public String finance_phase;
    public String name;
    public String advantage;
    public String position;
    public int investorType;
    public String tags;
    public String cid;
    public String groupId;
    public int groupIdType;
    public String groupName;
    public String invest;
    public String address;
    public int today;
    private int randomColor;
    public int show_logo;
    public String brief;

    /**
     * Delegates to CompanyAvatar.getRandomColor, so the colour depends only on the company
     * argument and not on this object's fields.
     */
    public int getRandomColor(String company) {
        return CompanyAvatar.getRandomColor(company);
    }
}
