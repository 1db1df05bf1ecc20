/*
 * One conversation row in the chatListInfo LiteOrm table, holding the latest content, timestamp,
 * unread count and peer details. uid is @Unique, so the table holds at most one row per uid.
 * focusStatus starts false, and msgType is set only by the one-argument constructor or by direct
 * assignment.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

/**
 * chat list item bean
 *
 */
@Table("chatListInfo")
public class ChatListInfo extends BaseOrm {

    public long timeStamp;
    @Unique
    public String uid;
    public String content;
    public String avatar;
    public String name;
    public int unReadCount;
    public int entityType;
    public String identity;
    public String id; // 会话id 1.老 2.新
    public String entityName;
    public int ccid;
    public String chat_project_name;//项目名称


    public boolean sent; //私信对方是否看过
    public int sixinType;

    public boolean focusStatus = false; // 是否关注 true 关注 false 未关注
    public int msgType;


    public ChatListInfo(){}
    public ChatListInfo(int msgType) {
        this.msgType = msgType;
    }
}
