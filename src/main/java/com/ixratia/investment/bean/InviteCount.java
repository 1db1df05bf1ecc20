/*
 * Holds a single invitation count.
 */
package com.ixratia.investment.bean;

/**
 *@描述:邀请数量
 */

public class InviteCount {
    public int count;
}
