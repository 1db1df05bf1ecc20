/*
 * Holds six public string fields for one calendar entry, no logic.
 */
package com.ixratia.investment.bean;

public class JsBridgeAddCalendarInfo {
    public String actName;
    public String address;
    public String start;
    public String end;
    public String name;
    public String overtime;
}
