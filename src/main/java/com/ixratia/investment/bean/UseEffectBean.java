package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A row of the service effect list: the header, a title, an empty row or an investor who viewed the project.
 */
public class UseEffectBean implements Serializable {

    // Rows that come from the server are investors (UseEffectAdapter's 11); the header row is 9.
    public int holderType = 11;
    public ServiceStatusData headerData;
    public String listTitle;
    public int uid;
    public String name;
    public String avatar;
    public int userType;
    public String entityName;
    public String position;
    public long viewDate;
    public boolean isCommunicate;

    public UseEffectBean() {
    }

    public UseEffectBean(int holderType) {
        this.holderType = holderType;
    }

    public UseEffectBean(ServiceStatusData headerData) {
        this.holderType = 9;
        this.headerData = headerData;
    }

    public UseEffectBean(String listTitle, int holderType) {
        this.listTitle = listTitle;
        this.holderType = holderType;
    }
}
