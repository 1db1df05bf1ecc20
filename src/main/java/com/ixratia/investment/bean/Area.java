package com.ixratia.investment.bean;

/**
 * A filter entry built from FilterItem's constructors. It adds no fields of its own.
 */
public class Area extends FilterItem {

    public Area(String param, String name) {
        super(param, name);
    }

    public Area(String param, String name, boolean isChecked) {
        super(param, name, isChecked);
    }
}
