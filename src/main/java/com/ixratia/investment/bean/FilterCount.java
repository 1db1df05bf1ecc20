/*
 * Holds a count as a String, so callers must parse it and handle null or non-numeric text.
 */
package com.ixratia.investment.bean;

public class FilterCount {
    public String count;

}
