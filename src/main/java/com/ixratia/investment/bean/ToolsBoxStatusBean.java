/*
 * Serializable status of a tool. Three of its six fields have getters, which return the stored
 * values as they are.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * State of a purchased financing tool.
 */
public class ToolsBoxStatusBean implements Serializable {

    public int id;
    public String productId;
    public int canUse;
    public boolean isActive;
    public boolean using;
    public boolean effective;

    public boolean isActive() {
        return isActive;
    }

    public boolean isUsing() {
        return using;
    }

    /**
     * Named without the is prefix, unlike isActive and isUsing.
     */
    public boolean effective() {
        return effective;
    }
}
