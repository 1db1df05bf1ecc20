/*
 * Holds one filter option. id and name have no setters, while selected is read through isSelected
 * and changed through setSelected, the only field with a setter.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * An order filter option.
 */
public class FilterBean implements Serializable {

    public int id;
    public String name;
    public boolean selected;

    public FilterBean() {
    }

    /**
     * Leaves selected false, so options built with this constructor start unselected.
     */
    public FilterBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public FilterBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
