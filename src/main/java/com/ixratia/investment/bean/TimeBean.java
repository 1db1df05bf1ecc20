/*
 * Serializable wrapper of one time string, set by the constructor or left null.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A time filter entry.
 */
public class TimeBean implements Serializable {

    public String time;

    public TimeBean() {
    }

    public TimeBean(String time) {
        this.time = time;
    }
}
