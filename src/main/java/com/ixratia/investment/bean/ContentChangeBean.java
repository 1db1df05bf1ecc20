/*
 * Holds one change as before and after content strings.
 */
package com.ixratia.investment.bean;

/**
 * @desc : 项目修改记录
 */
public class ContentChangeBean {
    public String content_before;
    public String content_after;
}
