/*
 * Plain record of an int id and five strings, no behavior.
 */
package com.ixratia.investment.bean;

public class JzService {
    public int id;
    public String title;
    public String serviceDesc;
    public String link;
    public String pic;
    public String name;
}
