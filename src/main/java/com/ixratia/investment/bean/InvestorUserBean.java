/*
 * Holds one investor's avatar, id, name, organization, position and user type, with display
 * getters that replace missing text.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

/**
 *@描述：投资者信息
 */

public class InvestorUserBean {
    private String avatar;
    private String id;
    private String name;
    private String orgName;
    private String position;
    private int userType;

    public String getAvatar() {
        return this.avatar;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {

        // A null name becomes an empty string; an empty name is returned as is.
        return this.name == null ? "" : this.name;
    }

    public String getOrgName() {
        return this.orgName;
    }


    /**
     * Joins organization and position with a hyphen, dropping whichever is empty: "Fund A" and
     * "Partner" give "Fund A-Partner", "Partner" alone gives "Partner", and neither gives "".
     */
    public String getPosition() {
        if (TextUtils.isEmpty(this.orgName) && TextUtils.isEmpty(this.position)) {
            return "";
        }
        if (TextUtils.isEmpty(this.orgName)) {
            return this.position;
        }
        if (TextUtils.isEmpty(this.position)) {
            return this.orgName;
        }
        return this.orgName + "-" + this.position;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
