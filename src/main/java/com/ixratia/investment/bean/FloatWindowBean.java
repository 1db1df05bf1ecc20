package com.ixratia.investment.bean;

/**
 * Holds an image link and a jump link as plain strings.
 */
public class FloatWindowBean {
    public String coverUrl;     // 图片链接
    public String turnLink;     // 跳转链接
}
