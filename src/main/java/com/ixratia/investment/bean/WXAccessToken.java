/*
 * Holds a WeChat OAuth token response, including refresh data, and errcode and errmsg strings for
 * a failed request.
 */
package com.ixratia.investment.bean;

/**
 * wechat Access Token
 */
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
