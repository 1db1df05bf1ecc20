/*
 * One chat message, with its read and send flags and optional card and extra data.
 */
package com.ixratia.investment.module.message.model;

public class ChatInfo {

    public String id; // 消息id
    public String content; // 消息内容
    public long timeStamp; // 时间戳
    public int type;
    public boolean talkerRead; // 对方是否读了消息
    public String refer;
    public UsercardData usercardData; // 消息卡片的数据信息
    public Extra extra;
    public boolean read; // 是否被阅读
    public boolean sent; // 是否已发送
    /**
     * Starts at 0 unless the parsed data sets it.
     */
    public int chatType = 0;
    // 是否正在发送
    public boolean isSending;
    public boolean sendFailure;
}
