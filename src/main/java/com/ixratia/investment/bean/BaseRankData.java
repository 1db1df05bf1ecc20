/*
 * Holds one ranking entry: a brief, an integer ccid, a logo, a name and two integer ordering
 * fields, position and seq, each with a plain getter and setter.
 */
package com.ixratia.investment.bean;

public class BaseRankData {
    /**
     * position : 1
     * seq : 1
     */

    private String brief;
    private int ccid;
    private String logo;
    private String name;
    /**
     * Both position and seq are ints, so an entry that never sets them reads as 0 rather than
     * null; the sample above shows 1 for each.
     */
    private int position;
    private int seq;

    public String getBrief() {
        return brief;
    }

    public int getCcid() {
        return ccid;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getSeq() {
        return seq;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
