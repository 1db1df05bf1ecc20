package com.ixratia.investment.bean;

import java.util.List;

/**
 * 描述信息: 项目订正
 */
public class ProjectTableBean {

    public String id;
    public String name;
    public JTLogoBean logo;        // 公司logo
    public String cid;              // 公司id
    public String short_description;       //公司短描述 没有长描述有
    public String description;             //公司短描述 没有短描述有
    public String investment_phase;             //融资阶段 -----

    public String rank_change_v2;      //环比上升 和 下降
    public String hot_score;        // 总收到关注量的热门指数
    public float trend;            // 环比趋势本来就是个小数
    /**
     * Example: 0.0125 multiplied by 100 shows as 1.25.
     */
    public float hotTrend;            // 热门项目环比趋势 0.0008，需要乘以100


    public JTFundBean investment_amount;        //投资金额   是个对象

    /**
     * These flags are the strings "true" or "false", so compare as text.
     */
    public String is_financing;        //"true" 正在融资  "false" 未融资
    public String is_investment;       //"true" 已有投资方 "false" 未投资

    public String has_bp;               //"true" 有BP
    public String project_status;       //"投资|决策|内审|外审|尽调"
    public List<RecommendProjectBean> recommendProjects;
    public List<ProjectTableBean> hotProject;
    public List<JTInfoBean> industry;   //所属行业---已修改为多个行业
    public List<JTInfoBean> industry_old;   //所属行业----旧的数据结构，用于_old界面
    public List<JTInfoBean> ts_tags;    //标签
    public List<JTInfoBean> portrait_business_tags;//画像标签接口返回数据格式
    public List<ProjectFirstMemberBean> first_member;     //创始人

    public List<SearchAddressBean> address;          //多址热门项目的适配  (没有相关的数据，所以这里是废弃的字段)
    public JTValueBean.AddressItem address2;         //公司所在地  ---- 用的是这个
    public String project_highlights;   //企业亮点----版本二
    public String bp_settings;   //bp是否可见------版本二


    public int flag_v2;   // 通过这个数据是否完整，如果不完整可以使用备用数据源 status

    public String last_investment_phase;   //上轮融资阶段
    public JTFundBean last_investment_amount;     //上轮融资金额

    public String last_investment_date;    // 最近投资 时间


    public List<BpBean> bp;               //bp信息
    public boolean is_deleted;              //是否删除

    public boolean projectBrowsed;


    /**
     * The banner and empty-state constructors fix this value; the two list constructors take it
     * from the caller.
     */
    public int holderType;         // 0 CardView， 1 轮播图， 2 其他公司（用在我的自选和搜索步的tab）, 3，标签的搜索结果，  4 数据为空界面
    public List<RoundPicsData> banner;

    /**
     * The default constructor marks the row as the empty-state view, holderType 4, until
     * holderType is overwritten.
     */
    public ProjectTableBean() {
        // 空界面
        holderType = 4;
    }


    /**
     * The boolean only selects this overload for banner rows; its value is ignored.
     */
    public ProjectTableBean(List<RoundPicsData> banner, boolean isBanner) {
        this.banner = banner;
        holderType = 1;
    }

    /**
     * intHotProject only keeps this signature apart from the (List, int) constructor below, since
     * generic erasure makes both plain List; its value is ignored.
     */
    public ProjectTableBean(List<ProjectTableBean> hotProject, int holderType, int intHotProject) {
        this.hotProject = hotProject;
        this.holderType = holderType;
    }

    public ProjectTableBean(List<RecommendProjectBean> companys, int holderType) {
        this.recommendProjects = companys;
        this.holderType = holderType;
    }


}
