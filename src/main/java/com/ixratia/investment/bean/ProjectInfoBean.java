package com.ixratia.investment.bean;

/**
 * 项目信息
 */
public class ProjectInfoBean {

    /**
     * cid：项目id
     */
    public int ccid;
    /**
     * 公司头像
     */
    public String logo;
    /**
     * 公司名称
     */
    public String companyName;
    /**
     * 公司头图
     */
    public String header;
    /**
     * 公司融资轮次
     */
    public String financingStatus;
    /**
     * 公司行业
     */
    public String industry;
    /**
     * 公司描述
     */
    public String brief;
    /**
     * 公司投资阶段
     */
    public String phase;

}
