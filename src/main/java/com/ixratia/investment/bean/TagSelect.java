/*
 * Serializable tag choice; the constructors set the name and, optionally, the selected flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A selectable tag: name and selected flag.
 */
public class TagSelect implements Serializable {

    public String name;
    public boolean isSelected;

    /**
     * isSelected stays false unless the two-argument constructor sets it.
     */
    public TagSelect() {
    }

    public TagSelect(String name) {
        this.name = name;
    }

    public TagSelect(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }
}
