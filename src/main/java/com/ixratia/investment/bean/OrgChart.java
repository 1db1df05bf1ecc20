/*
 * A name with an integer total, both public and unset by default.
 */
package com.ixratia.investment.bean;

public class OrgChart {

    public int total;
    public String name;

}
