/*
 * Holds cid and uid strings, a blackAll flag and a BpDebarList.
 */
package com.ixratia.investment.bean;

/**
 * 收BP黑名单列表根
 */
public class BpDebarData {
    public String cid;
    public String uid;
    public boolean blackAll;

    public BpDebarList blacklist;
}
