/*
 * Holds one startup item; StartupActivity opens location in a web view only when action equals
 * "web".
 */
package com.ixratia.investment.module.discover.model;

public class StartupStartEntity {
    public String title;
    public String imgUrl;
    public String action;
    public String extra;
    public String date;
    public String location;
}
