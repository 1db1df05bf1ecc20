/*
 * A FilterItem built from a description and value, optionally created already checked.
 */
package com.ixratia.investment.bean;

public class Area extends FilterItem {

    public Area(String desc, String val) {
        super(desc, val);
    }

    public Area(String desc, String val, boolean isChecked) {
        super(desc, val, isChecked);
    }
}
