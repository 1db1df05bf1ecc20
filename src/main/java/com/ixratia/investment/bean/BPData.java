/*
 * Holds one string field named bp and nothing else.
 */
package com.ixratia.investment.bean;

public class BPData {
    public String bp;
}
