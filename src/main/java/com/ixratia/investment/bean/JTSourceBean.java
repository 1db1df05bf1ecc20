/*
 * Source reference made of link, name, title and website strings.
 */
package com.ixratia.investment.bean;

public class JTSourceBean {
    public String link;
    public String name;
    public String title;
    public String website;
}
