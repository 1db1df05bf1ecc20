/*
 * Signal payload made only of strings. Even rank and incr are text, so callers must parse them and
 * handle null when a field was never filled.
 */
package com.ixratia.investment.bean;

public class FeedSignalData {

    public String rank_type;
    public String from;
    public String to;
    public String interval;
    public String website;

    public String incr;
    public String ref;
    public String url_ref;
    public String title;
    public String headImg;
    public String rank;
}
