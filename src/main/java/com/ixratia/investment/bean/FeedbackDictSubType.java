/*
 * Registry of String constants, each equal to its own identifier, grouped by prefix: FEEDBACK_,
 * COM_, ORG_, PAGE_, LP_DETAIL_, SEARCH_ and PERSON_PROFILE_. They are compile-time constants, so
 * Java copies their values into any class that uses them. Changing a value therefore takes effect
 * only after those classes are recompiled. Because they are constants, they also work as switch
 * case labels. Comparisons against them are exact and case-sensitive.
 */
package com.ixratia.investment.bean;

public class FeedbackDictSubType {

    public static final String FEEDBACK_FEEDBACK = "FEEDBACK_FEEDBACK";//意见反馈

    /**
     * The COM_ entries run through COM_RELATELINK; each string matches its field name character
     * for character.
     */
    public static final String COM_TEAM = "COM_TEAM";
    public static final String COM_COREBUSINESS = "COM_COREBUSINESS";
    public static final String COM_BASIC = "COM_BASIC";//基本信息
    public static final String COM_HOT = "COM_HOT";//热榜指数
    public static final String COM_FUNDING = "COM_FUNDING";//融资信息
    public static final String COM_OPENMARKET = "COM_OPENMARKET";
    public static final String COM_PAGE_CLAIM = "COM_PAGE_CLAIM";
    public static final String COM_BP = "COM_BP";//BP
    public static final String COM_TAG = "COM_TAG";//TAG标签
    public static final String COM_NEWS ="COM_NEWS";
    public static final String COM_FINANCE ="COM_FINANCE";

    /**
     * 相关链接（反馈）
     */

    public static final String COM_SIMILAR = "COM_SIMILAR";
    /**
     * Same pattern: the value is the identifier spelled as text.
     */
    public static final String COM_RELATELINK = "COM_RELATELINK";

    /**
     * Carries the PAGE_ prefix but sits with the ORG_ entries that follow it.
     */
    public static final String PAGE_ORGDICT = "PAGE_ORGDICT";//机构纠错
    /**
     * The ORG_ entries run through ORG_INTRO. Each value is kept exactly as its identifier is
     * spelled.
     */
    public static final String ORG_HOTTREND = "ORG_HOTTREND";
    public static final String ORG_INTERNALFUND = "ORG_INTERNALFUND";//内部基金
    public static final String ORG_EXTENERALFUND = "ORG_EXTENERALFUND";//对外基金
    public static final String ORG_MANAGEFUND = "ORG_MANAGEFUND";//管理基金
    public static final String ORG_PREFER = "ORG_PREFER";//投资偏好
    public static final String ORG_COOPERATES = "ORG_COOPERATES";//联合投资
    public static final String ORG_NEWS ="ORG_NEWS";
    public static final String ORG_INVESTMENT ="ORG_INVESTMENT";//投资项目
    public static final String ORG_INVESTOR ="ORG_INVESTOR";//团队成员
    public static final String ORG_INTRO ="ORG_INTRO";//机构介绍

    //orgDetail
    public static final String PAGE_ORG_MOREINVESTOR ="PAGE_ORG_MOREINVESTOR";//团队成员


    /**
     * The LP_DETAIL_ pair forms its own group, separate from the ORG_ block.
     */
    public static final String LP_DETAIL_INVEST ="LP_DETAIL_INVEST";//投资项目
    public static final String LP_DETAIL_INDUSTRY ="LP_DETAIL_INDUSTRY";//行业赛道


    /**
     *   搜索
     */
    public static final String SEARCH_KEYWORD ="SEARCH_KEYWORD";//搜索关键词

    /**
     *   投资人
     */
    public static final String PERSON_PROFILE_BASIC = "PERSON_PROFILE_BASIC";//基本信息
    /**
     * The PERSON_PROFILE_ entries share one prefix, so a prefix test with startsWith picks out the
     * whole group.
     */
    public static final String PERSON_PROFILE_INVESTMENT_PREFERENCE = "PERSON_PROFILE_INVESTMENT_PREFERENCE";//投资偏好
    public static final String PERSON_PROFILE_INVESTMENT_PROJECT = "PERSON_PROFILE_INVESTMENT_PROJECT";//投资项目
    public static final String PERSON_PROFILE_INTRO = "PERSON_PROFILE_INTRO";// 个人简介
    public static final String PERSON_PROFILE_RESUME = "PERSON_PROFILE_RESUME";//简历
    public static final String PERSON_PROFILE_EDUCATION = "PERSON_PROFILE_EDUCATION";//教育背景

    /**
     *   机构新增
     */
    public static final String PAGE_AGENCY_ADD = "PAGE_AGENCY_ADD";
    /**
     * The PAGE_ entries close the class; like the rest, each value equals its field name.
     */
    public static final String PAGE_AGENCY_LIST = "PAGE_AGENCY_LIST";
    public static final String PAGE_TAG = "PAGE_TAG";
}
