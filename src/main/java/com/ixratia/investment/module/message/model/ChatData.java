package com.ixratia.investment.module.message.model;

import java.util.List;

/**
 * One page of a conversation, plus the other user's profile and the chat's state flags.
 */
public class ChatData {

    public int totalPages; // 总页数
    public int totalCount; // 总条数
    public String name; // 用户名
    public boolean followed; // 是否关注
    public int pageSize; // 页大小
    public String avatar; // 用户头像
    public List<ChatInfo> data; // 消息列表
    public boolean shielded; // 是否被屏蔽
    public int page; // 页码
    public String initMsg;
    public boolean firstTime; // 是否是第一次聊天
    public String promptMsgType;
    public boolean writable; // 是否可以聊天
}
