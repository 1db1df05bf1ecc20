/*
 * One signal: its type string, a FeedSignalData payload, a desc text and an int cid.
 */
package com.ixratia.investment.bean;

public class FeedSignal {

    public String signalType;
    public FeedSignalData data;
    public String desc;
    public int cid;


}
