/*
 * Holds access and refresh tokens, expires_in, openid, scope and unionid, plus errcode and errmsg,
 * with errcode kept as a String.
 */
package com.ixratia.investment.module.login.model;

public class WXAccessToken {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    public String errcode;
    public String errmsg;
}
