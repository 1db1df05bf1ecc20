package com.ixratia.investment.module.message.model;

/**
 * One row of the conversation list: a message summary, the other user and their unread count.
 */
public class ChatListInfo {

    public String id; // 消息id
    public String uid; // 用户id
    public String avatar; // 用户头像
    public int sixinType;
    public String name; // 用户姓名
    public String identity; // 用户身份
    public String content; // 消息内容
    public int msgType; // 消息类型
    public boolean sent; // 是否发送成功
    public long timeStamp; // 发送时间
    public int unReadCount; // 未读数
    public int entityType;
    public String entityName;
    public String chat_project_name; // 聊天项目名称
    public int show_logo;
}
