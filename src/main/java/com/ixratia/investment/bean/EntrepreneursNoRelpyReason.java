/*
 * One reason option with a text desc, an int value, a reply flag and free content.
 */
package com.ixratia.investment.bean;

public class EntrepreneursNoRelpyReason {
    public String desc;
    public int value;
    public boolean reply;
    public String content;
}
