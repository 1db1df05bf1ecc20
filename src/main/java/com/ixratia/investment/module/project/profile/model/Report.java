/*
 * Plain data holder for one report entry: title, link and ts string.
 */
package com.ixratia.investment.module.project.profile.model;

public class Report {
    public String title;
    public String link;
    public String ts;
}
