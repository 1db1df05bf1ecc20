package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

//投资信息
public class SummaryInfoBean implements Serializable {

    /**
     * investment_date and last_modified_at are longs, while last_investment_date is a string.
     */
    public String id;
    public String logo; // 机构logo
    public String short_description; // 一句话简介
    public String full_name; // 机构全称
    public String name; // 项目名称
    public long investment_date; // 公司投资日期
    public JTFundBean investment_amount; // 项目投资金额
    public List<JTInfoBean> industry; // 领域
    public String investment_phase; // 融资阶段
    public long last_modified_at; // 上次修改时间
    public List<JTInfoBean> bp; //bp文件
    public String is_financing; // 是否融资
    public String project_overview; // 项目概述
    public String last_investment_date; // 最后投资日期
    public String legal_id; // 工商注册号
    public String bp_settings; // 收录bp设置

}
