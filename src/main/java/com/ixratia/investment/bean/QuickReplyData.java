/*
 * One saved quick reply with its owner uid, type, timestamps, status and text content.
 */
package com.ixratia.investment.bean;

public class QuickReplyData {
    public String id;
    public String uid;
    public int quickType;
    public long createdAt;
    public long updatedAt;
    public int status;//status	int	4删除状态
    public String content;
}
