/*
 * Holds one string url field, with no other data or logic.
 */
package com.ixratia.investment.bean;

public class BPReal {
    public String url;
}
