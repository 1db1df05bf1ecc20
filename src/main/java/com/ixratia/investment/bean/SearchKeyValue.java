/*
 * Key and value string pair, which several search hit types hold as their highlight.
 */
package com.ixratia.investment.bean;

public class SearchKeyValue {
    public String key;
    public String value;
}
