/*
 * Wraps a single url string with no logic around it.
 */
package com.ixratia.investment.bean;

public class FeedExtra {

    public String url;
}
