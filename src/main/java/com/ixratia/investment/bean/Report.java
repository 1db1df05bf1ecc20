/*
 * A report link with its title and a long timestamp.
 */
package com.ixratia.investment.bean;

public class Report {

    public String link;
    public String title;
    public long ts;
}
