/*
 * Holds three public strings, vlaue, id and desc, all null by default.
 */
package com.ixratia.investment.bean;

public class SpModel {
    public String vlaue;
    public String id;
    public String desc;
}
