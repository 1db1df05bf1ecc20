/*
 * One picture entry: title, image URL, location, action, id and extra strings.
 */
package com.ixratia.investment.bean;

public class RoundPicsData {
    public String title;
    public String imgUrl;
    public String location;
    public String action;
    public String id;
    public String extra;
}
