/*
 * One quick reply entry with its owner uid, text, status, type, and creation and update times.
 */
package com.ixratia.investment.module.message.model;

public class QuickReplyData {
    public String id;
    public String uid;
    public String content; // 内容
    public int status;
    public int quickType; // 类型
    public long createdAt;
    public long updatedAt;
}
