/*
 * One page of chat messages plus the peer's profile and per-conversation flags. data holds the
 * ChatInfo messages, and page, pageSize, totalCount and totalPages describe paging. The boolean
 * flags, explained in their field comments, are kept as delivered and not derived here.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * chat data
 *
 */
public class ChatData {

    public String position;
    public String name;
    public String entityName;
    public String avatar;
    public List<ChatInfo> data;
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public String[] identityRoles;
    public boolean hasBp;//仅创业者会话有效,来回话是否收过bp
    public boolean shielded;//是否屏蔽
    public boolean followed;//是否关注
    public boolean sendSixinSwitch;//投资人可发起私信或不可
    public boolean allowViewBusinessCard;  //是否允许查看名片
    public boolean investorAppRongSecretary;//是否投资人app小秘书
    public boolean entrepreneur;//是否选择了创业者身份登录 true 创业者
    public int ccid;
    public String initMsg;//欢迎语
    public boolean showTips;//创业者没有订阅问答，回复时弹框提示

}
