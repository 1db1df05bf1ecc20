/*
 * One report row with id, name, page, type and a long publish time.
 */
package com.ixratia.investment.bean;

public class ReportTableBean {
    public String id;
    public String name;
    public String page;
    public String report_type;
    public long publish_time;
}
