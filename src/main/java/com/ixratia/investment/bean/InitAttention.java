/*
 * One date string paired with an int attentions count.
 */
package com.ixratia.investment.bean;

public class InitAttention {
    public String date;
    public int attentions;
}
