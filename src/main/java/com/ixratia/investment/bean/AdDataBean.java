/*
 * Home-page ad entry: title, link, task type, run time, sort key, status, and start, end, create
 * and update times as long values.
 */
package com.ixratia.investment.bean;

/**
 * 首页广告实体类
 */
public class AdDataBean {
    public long createTime; //time in long
    public int createUid;
    public long endTime;
    public int id;
    public String link;   // url
    public int runTime;
    public long sort;
    public long startTime;
    public int status;
    public String taskName;
    public int taskType;
    public String title;
    public long updateTime;
}
