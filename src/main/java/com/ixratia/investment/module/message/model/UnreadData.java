/*
 * Unread and follow counters from the server, plus a live flag and the server's current time in
 * milliseconds.
 */
package com.ixratia.investment.module.message.model;

public class UnreadData {

    public int count; // 未读消息
    public int follow; // 已关注
    public int unfollow; // 未关注
    public int unReadCount;
    public int countWithSystem;
    public int newTotal;
    public int receiveChatBpCount;
    public int sendChatBpCount;
    public boolean hasLiving;
    public long currentServerTimeMillis;
}
