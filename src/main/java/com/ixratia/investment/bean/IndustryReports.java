/*
 * One report entry; publishTime is a long, unlike the String times in other beans.
 */
package com.ixratia.investment.bean;

public class IndustryReports {
    public int reportId;
    public String title;
    public String attachLink;
    public String link;
    public String webSite;
    public long publishTime;
}
