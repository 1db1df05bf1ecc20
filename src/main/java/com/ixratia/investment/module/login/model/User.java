/*
 * Plain field holder for a user's account, contact, social and investment details. Several int
 * fields hold coded values that are listed in their comments, and the industry and school fields
 * are string arrays.
 */
package com.ixratia.investment.module.login.model;

public class User {
    /** 用户id */
    public String id;
    /** 昵称 */
    public String nickName;
    /** 手机号 */
    public String phone;
    /**
     * The field is spelled cteateTime. A JSON mapper that matches by field name needs the payload
     * key spelled the same way, so renaming it can leave the value unset.
     */
    public long cteateTime;
    /** ？更新时间 */
    public long updateTime;
    public String email;
    public boolean isEmailActivate;
    /** 微信 */
    public String weixin;
    /** 微博 */
    public String weibo;
    /** linkedin */
    public String linkedin;
    /** 是否在微信上展示 */
    public boolean isDisplayWeixin;
    /** 注册来源：1是web，2是iPhone，3是ios2，4是phone */
    public int source;
    /** 状态 -1：删除，0：保存，1:激活 */
    public int status;
    public int city;
    public int country;
    public String intro;
    public String avatar;
    //用户的投资角色,自己填的
    public int rolesValue;
    // 1投资人 4基金3企业
    public int investorType;
    //领投、跟投
    public String leadInvestorType;
    //联合投资
    public String coinvestorType;
    //是否机构会员1是，0否
    public int enterpriser;
    //机构跟投
    public boolean isOrganizationCoinvestor;
    //关注的行业
    public String[]industry;
    //学校
    public String[] school;
    public int inviterUid;
    public String name;

}
