/*
 * Holds three string identifier fields, set by direct assignment with no checks.
 */
package com.ixratia.investment.bean;

public class RyData {
    public String sID;
    public String uID;
    public String mID;
}
