/*
 * One entry: user avatar, uid and name, a behavior code, last time and entity name.
 */
package com.ixratia.investment.bean;

public class RecentAttentionData {
    public String avatar;
    public String uid;
    public String name;
    public int behavior;
    public long lastTime;
    public String entityName;
}
