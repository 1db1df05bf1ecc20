/*
 * Holds one correction option. The constructor sets all four fields, but only index, name and
 * selected have getters. selected is the only field with a setter, so it is the only value a
 * method changes after creation.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A correction option.
 */
public class OptionBean implements Serializable {

    public int index;
    public int type;
    public String name;
    public boolean selected;

    public OptionBean() {
    }

    public OptionBean(int index, int type, String name, boolean selected) {
        this.index = index;
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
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
