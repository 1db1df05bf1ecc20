/*
 * Plain holder of a val string and its desc text.
 */
package com.ixratia.investment.bean;

public class Industry {

    public String val;
    public String desc;
}
