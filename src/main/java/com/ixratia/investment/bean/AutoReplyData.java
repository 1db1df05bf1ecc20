/*
 * Auto-reply switch with contact strings and app and SMS notification flags.
 */
package com.ixratia.investment.bean;

public class AutoReplyData {
    public boolean autoReply;
    public String weixin;
    public String phone;
    public boolean appNotify;
    public boolean smsNotify;
}
