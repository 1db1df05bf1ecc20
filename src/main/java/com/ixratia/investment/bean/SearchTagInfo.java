/*
 * One tag with its name and id, hot, count and expose numbers, and whether it is followed.
 */
package com.ixratia.investment.bean;

public class SearchTagInfo {
    public String name;
    public int id;
    public int hot;
    public int totalComCount;
    public int newCount;
    public int expose;
    public boolean followed;
}
