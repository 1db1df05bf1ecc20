/*
 * Public-field record of one listed project: a name, a brief, a logo, an id and highlight text.
 */
package com.ixratia.investment.bean;

/**
 * 热搜项目列表类
 */
public class HotSearchCompanyBean {
    public String name;
    public String brief;
    public String logo;
    public int cid;//项目的id
    public String projectHighlights;//项目亮点
}
