/*
 * Holds one financing contact as public fields read through getters. hasBrowsed has no getter and
 * is reachable only through its public field.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A financing contact of a project.
 */
public class FinancingContactBean implements Serializable {

    public String userId;
    public String name;
    public String avatar;
    public String position;
    public int userType;
    /**
     * Reads false when the data does not set it.
     */
    public boolean hasBrowsed;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPosition() {
        return position;
    }

    public int getUserType() {
        return userType;
    }
}
