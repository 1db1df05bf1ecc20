/*
 * Public-field exit trend point with a string statDate and three per-route exit counts, without a
 * total count.
 */
package com.ixratia.investment.bean;

public class QuitData {

    /**
     * statDate : 20161121
     * ipoQuitCount : 2
     * neeqQuitCount : 18
     * acquiredQuitCount : 15
     */
    public String statDate;
    public int acquiredQuitCount;
    public int ipoQuitCount;
    public int neeqQuitCount;

}
