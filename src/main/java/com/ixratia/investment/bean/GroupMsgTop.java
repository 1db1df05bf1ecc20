/*
 * Holds one public boolean, top, which defaults to false.
 */
package com.ixratia.investment.bean;

public class GroupMsgTop {
    public boolean top;
}
