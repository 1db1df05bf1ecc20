/*
 * Pairs a project's ccid with a boolean attention flag.
 */
package com.ixratia.investment.bean;

public class ProjectFocus {
    public boolean attention;
    public int ccid;


}
