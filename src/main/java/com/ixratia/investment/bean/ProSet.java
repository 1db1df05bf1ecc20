/*
 * A project set: name, string id, image URL and project count.
 */
package com.ixratia.investment.bean;

public class ProSet {
    public String name;
    public String id;
    public String imgUrl;
    public int proCount;
}
