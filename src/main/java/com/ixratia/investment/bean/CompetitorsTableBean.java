package com.ixratia.investment.bean;

import java.util.List;

/**
 * industry_tag and similarity_name hold name objects, as in the sample.
 */
public class CompetitorsTableBean {

    /**
     * brief : {简介}??
     * logo : {}??
     * industry_tag : [{"name": 标签1}, {"name": 标签2}]
     * reg_full_name : {公司全称}
     * similarity_name : [{"name": 标签1}, {"name": 标签2}]
     */

    public String brief;
    public JTLogoBean logo;
    public String reg_full_name;
    public List<JTInfoBean> industry_tag;
    public List<JTInfoBean> similarity_name;

}
