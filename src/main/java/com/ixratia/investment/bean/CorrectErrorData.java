/*
 * Holds the entity a correction is about as public fields, each with a getter and a setter. An
 * object can be made with the no-argument constructor and then filled field by field.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * The entity a correction (error report) is about: id, name, logo, brief, category and subtype.
 */
public class CorrectErrorData implements Serializable {

    public int id;
    public String name;
    public String logo;
    public String brief;
    /**
     * categoryId and subtypeId are ints, so an unset value reads as 0 rather than null. A caller
     * cannot tell "not set" apart from an id of 0 using this object alone.
     */
    public int categoryId;
    public int subtypeId;

    public CorrectErrorData() {
    }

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

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubtypeId() {
        return subtypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubtypeId(int subtypeId) {
        this.subtypeId = subtypeId;
    }
}
