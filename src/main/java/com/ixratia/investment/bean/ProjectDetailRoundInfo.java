package com.ixratia.investment.bean;

/**
 * 项目信息
 */
public class ProjectDetailRoundInfo {
    /**
     * 职位
     */
    public String position;
    /**
     * 用户id
     */
    public int uid;
    /**
     * 用户昵称
     */
    public String userName;
    /**
     * 用户头像地址
     */
    public String avatar;
    /**
     * 机构名称
     */
    public String orgName;
    /**
     * 介绍
     */
    public String brief;
    /**
     * 加入行业团的用户数量
     */
    public int proSetCount;
    /**
     * 头图
     */
    public String headPic;

    /**
     * 点赞数
     */
    public int agreeCount;
    /**
     * 收藏数
     */
    public int favoriteCount;
    /**
     * 分享次数
     */
    public int shareCount;
    /**
     * 是否点赞(1.是,0.否)
     */
    public int isAgree;
    /**
     * 是否收藏(1.是,0.否)
     */
    public int isFavorite;
    /**
     * 主题
     */
    public String desc;
    /**
     * 分享图（加载一次后，保存url）
     */
    public String sharePic;

    /**
     * 投融星球Id
     */
    public int proSetId;
    /**
     * 投融星球名称
     */
    public String proSetName;

    /**
     * 描述
     */
    public String itemType;

}
