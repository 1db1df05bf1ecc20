/*
 * Request body for updating an activity's sign-up and display settings. It includes times as
 * strings, contacts, share texts and recommendation flags.
 */
package com.ixratia.investment.bean;

/**
 * 更新报名相关的信息,参数类
 */

public class ActivityEditReq {
    public String actAddress;
    /**
     * Times here are Strings, while ActivityVo carries the same times as Long values.
     */
    public String applyEnd;
    public String applyStart;
    public String actCode;
    public String actStart;
    public String actEnd;
    public String actIntro;
    public String actName;
    public String actPic;
    public String activityApplyFormType;
    public String applierType;
    public String contactName;
    public String contact;
    public String button;
    public String createTime;
    /**
     * Numbers and flags are boxed, so each can stay null when not set instead of defaulting to 0
     * or false.
     */
    public Integer status;
    public Integer actType;
    public Integer actUv;
    public Integer actPv;
    public Integer realUv;  // 实际报名人数
    public Integer createUserId;
    public String createUserName;
    public String headImgUrl;
    public Integer id;
    public Integer limitUv;
    public String unit;

    public String wechat;
    public String logos;

    public String wxShareTitle;  // 分享标题
    public String wxShareDesc;   // 分享描述
    public String wxShareImgUrl; // 分享图片
    public Integer recommendOrderNum; // 推荐权重
    public Boolean recommend;  // 是否推荐
    public Boolean wishRecommend; // 是否想要被推荐
    public Integer examineStatus ;
    public  String  examineRejectReson;
}
