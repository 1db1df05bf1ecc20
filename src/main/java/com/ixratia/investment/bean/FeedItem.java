/*
 * One feed entry: a FeedBasicData payload plus a type string, a long seq, a date string, ids and
 * an attention flag.
 */
package com.ixratia.investment.bean;

public class FeedItem {

    public FeedBasicData data;
    public String type;
    public long seq;
    public String dateStr;
    public int id;
    public int scriptType;
    public boolean attention;

}
