/*
 * Serializable holder for WeChat user fields, plus the errcode and errmsg pair.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * WeChat user info.
 */
public class WXUserInfo implements Serializable {

    public int errcode;
    public String errmsg;
    public String headimgurl;
    public String nickname;
}
