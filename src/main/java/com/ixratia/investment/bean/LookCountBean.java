/*
 * Pairs a public count, 0 by default, with its text.
 */
package com.ixratia.investment.bean;

public class LookCountBean {

    public int count;
    public String text;
}
