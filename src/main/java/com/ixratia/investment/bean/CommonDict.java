/*
 * Pairs a display label with its value; the constructor sets both, and the fields stay public.
 */
package com.ixratia.investment.bean;

public class CommonDict {
    public CommonDict(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String label;
    public String value;
}
