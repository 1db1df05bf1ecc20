package com.ixratia.investment.service.model;

import java.io.Serializable;

/**
 * An option of the project list filter: its name, id and request value, the filter row (depth) it belongs to,
 * its adapter position, and whether it is selected.
 */
public class FilterItem implements Serializable {

    public String id;
    public String name;
    public String value;
    public int depth;
    public int position;
    public boolean selected;

    public FilterItem() {
    }

    public FilterItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
