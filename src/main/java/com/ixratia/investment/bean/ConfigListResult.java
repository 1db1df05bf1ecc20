/*
 * One configured entry with icon URLs, a link, name, sort order, status, version and timestamps,
 * plus red-dot badge state and a consumed flag.
 */
package com.ixratia.investment.bean;

public class ConfigListResult {
    public long createdAt;
    public int id;
    public int uid;
    public String iconBgUrl;
    public int sort;
    public String iconUrl;
    public int status;
    public String platform;
    public String url;
    public String name;
    public int version;
    public long updatedAt;

    public int redDot;
    public boolean redDotStatus;
    public boolean consumed;
}
