/*
 * Holds a name, a followed flag and int counters; the two-argument constructor sets only name and
 * followed, leaving the counters at 0.
 */
package com.ixratia.investment.bean;

public class LabelHeader {
    public String name;
    public boolean followed;
    public int bgIdx;
    public int total;
    public int newAdd;
    public int followedInvestorCount;

    public LabelHeader() {
    }

    public LabelHeader(String name, boolean followed) {
        this.name = name;
        this.followed = followed;
    }
}
