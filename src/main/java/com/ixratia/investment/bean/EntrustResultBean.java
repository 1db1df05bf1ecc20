/*
 * Result that holds a single weixin string, read and written through one getter and one setter.
 */
package com.ixratia.investment.bean;

/**
 * 委托基金返回结果
 */
public class EntrustResultBean {

    private String weixin;

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
