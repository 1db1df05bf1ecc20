/*
 * Holds a text together with an index and a count.
 */
package com.ixratia.investment.base;

public class PagedTextBean {

    public String text;
    public int index;
    public int count;

}
