/*
 * Holds three public strings, desc, id and value, all null by default.
 */
package com.ixratia.investment.bean;

public class SpOption {
    public String desc;
    public String id;
    public String value;
}
