/*
 * Holds one financing phase as a numeric value with its display text. Both are set by the
 * constructor and read through getters, and there are no setters.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A financing phase: value and text.
 */
public class PhaseBean implements Serializable {

    public int value;
    public String desc;

    public PhaseBean() {
    }

    public PhaseBean(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
