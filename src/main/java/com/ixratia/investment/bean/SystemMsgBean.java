/*
 * Holds one system message summary: a timestamp, a type, the peer uid, the last content and its
 * date, an unread count and an avatar.
 */
package com.ixratia.investment.bean;

public class SystemMsgBean {

    public long ts;
    public int systemMsgType;
    public int chatUid; //对方ID，跳转查看详情的时候 穿过去的id值
    public String lastChatContent;
    public long lastChatContentDate;
    public int unreadCount;
    public String avatar;
}
