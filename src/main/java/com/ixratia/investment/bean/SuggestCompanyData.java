package com.ixratia.investment.bean;

/**
 * @class describe 投前评级需要的建议方的公司信息
 */
public class SuggestCompanyData {

    /**
     * ccid and cid are strings here, unlike the int ccid elsewhere.
     */
    public String ccid; // ccid
    public String cid; // cid
    public String name;// 公司名称
    public String fullName; // 公司全称
    public String brief; // 公司一句话描述
    public String logo; // 项目logo

}
