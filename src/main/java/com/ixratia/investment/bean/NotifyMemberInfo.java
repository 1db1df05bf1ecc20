/*
 * Pairs an integer value with a text string.
 */
package com.ixratia.investment.bean;

public class NotifyMemberInfo {

    public int value;
    public String text;

}
