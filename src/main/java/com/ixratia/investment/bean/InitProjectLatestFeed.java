/*
 * One feed item with read and mark flags, a long ts and a FeedExtra payload.
 */
package com.ixratia.investment.bean;

public class InitProjectLatestFeed {
    public int id;
    public boolean read;
    public String type;
    public String content;
    public long ts;
    public FeedExtra extra;
    public String ctype;
    public boolean mark;
}
