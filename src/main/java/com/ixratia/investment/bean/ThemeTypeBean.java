/*
 * Serializable theme entry with getters over its public fields. Only follow and index have
 * setters, so callers can update those two in place.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A theme in the theme list; index is its adapter position.
 */
public class ThemeTypeBean implements Serializable {

    public int id;
    public String name;
    public String logo;
    public String brief;
    public int follow;
    /**
     * Nothing in this class fills index; it stays 0 until setIndex or a direct assignment sets it.
     */
    public int index;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrief() {
        return brief;
    }

    public int getFollow() {
        return follow;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only overwrites the field; nothing else changes.
     */
    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
