/*
 * Plain holder of four strings, including a start date kept as unparsed text.
 */
package com.ixratia.investment.bean;

public class BusinessBasicInfo {

    public String name;
    public String registCapi;
    public String operName;
    public String startDate;
}
