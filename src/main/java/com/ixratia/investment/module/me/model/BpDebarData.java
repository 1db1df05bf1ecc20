/*
 * Blocking settings: two ids, a block-everyone flag and the blocked organisations.
 */
package com.ixratia.investment.module.me.model;

public class BpDebarData {
    public String uid;

    public String cid;

    public boolean blackAll;
    public BpDebarList blacklist;
}
