/*
 * Serializable view of one activity, with times as boxed Longs, counts, contacts, share texts,
 * review state and whether the user has applied.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * 活动相关Bean
 */
public class ActivityVo implements Serializable {

    public String actAddress;
    public String actCode;
    /**
     * Boxed Long times can be null when absent; unboxing them to long throws NullPointerException.
     */
    public Long actEnd;
    public Long actStart;
    public String actIntro;
    public String actName;
    public String actPic;
    public int actPv;
    /**
     * actUv is a String while limitUv and realApplyCount are ints, so comparing them needs a
     * parse.
     */
    public String actUv;
    public int actType;
    public String allActivityTypeEnum;
    public String applierType;
    public String applyActivityTypeEnum;
    public String activityApplyFormType;
    public Long applyEnd;
    public Long applyStart;
    public String button;
    public String contact;
    public String contactName;
    public Long createTime;
    public int createUserId;
    public String createUserName;
    public int id;
    public int limitUv;
    public String logos;
    /**
     * Primitive flags default to false when absent.
     */
    public boolean recommend;
    public boolean wishRecommend;
    public String publishActivityTypeEnum;
    public int realApplyCount;
    public int recommendOrderNum;
    public int status;
    public String unit;
    public String wechat;

    public String headImgUrl;
    public String wxShareTitle;   // 分享的标题
    public String wxShareDesc;
    public String wxShareImgUrl;
    public String examineRejectReson;
    public int examineStatus;
    public boolean isApply;  // 是否已报名
}
