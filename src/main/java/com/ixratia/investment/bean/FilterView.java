/*
 * A Serializable holder pairing a label and a value with a JTRequestConfig. It has plain getters
 * and setters with no checks, so any field stays null until it is set.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class FilterView implements Serializable {
    private String label;
    private String value;
    private JTRequestConfig config;

    public JTRequestConfig getConfig() {
        return config;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setConfig(JTRequestConfig config) {
        this.config = config;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
