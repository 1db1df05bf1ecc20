/*
 * Public-field project summary with city, tags, descriptions, financing needs, and browse,
 * attention and BP flags.
 */
package com.ixratia.investment.bean;

public class RecommendProjectBean {


    /**
     * 推荐给主页的数据
     */

    public String ccid;
    public String cityId;
    public String city;
    public String name;
    public String mainTag;
    public String brightDesc;
    public String brief;
    public String industry;
    public String startDate;
    public String industry_new;
    public String logo;
    public String need;
    /**
     * Declared as Object, so it holds whatever shape the payload gives; callers must check its
     * type before casting.
     */
    public Object investment_amount;
    public String currentFinanceAmount;
    public boolean hasBP;
    public boolean attention;
    public boolean projectBrowsed;//true 为已浏览 false 未浏览
    public String amount;//融资金额

}
