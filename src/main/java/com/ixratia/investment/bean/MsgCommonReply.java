/*
 * Public flags for three reply options plus a user-scope string.
 */
package com.ixratia.investment.bean;

public class MsgCommonReply {
    public boolean AUTO_REPLY_BP;
    public boolean AUTO_REPLY_PHONE;
    public boolean AUTO_REPLY_WEIXIN;
    public String AUTO_REPLY_USER_SCOPE;
}
