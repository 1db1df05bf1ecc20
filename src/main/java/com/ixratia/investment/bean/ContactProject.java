package com.ixratia.investment.bean;

import java.util.List;

public class ContactProject {
    /**
     * 标示是否为空白视图
     */
    public boolean isEmtypView;

    /**
     * The no-argument constructor leaves isEmtypView false.
     */
    public ContactProject() {
    }

    /**
     * Passing true builds a placeholder row for the empty view. Every other field keeps its
     * default: null, 0 or false.
     */
    public ContactProject(boolean isEmtypView) {
        this.isEmtypView = isEmtypView;
    }

    public String name; // "name": "创业家",
    public String industry1; // "industry1": "教育培训",
    public String industry; // 替换industry1 --> 直接返回字符串
    /**
     * lastTime and pubAt are long timestamps in the same 13-digit form as the sample.
     */
    public long lastTime; // "lastTime": 1478518127301,
    public long pubAt; // "pubAt": 1478518127301,
    /**
     * Held as an int, though the sample writes it as a string.
     */
    public int ccid; // "ccid": "123",
    public int rcid; // * rcid-获得项目还价
    public boolean excellent; // 是否是优秀项目
    public int funding; // "funding": 123456,
    public String finance_phase; // 阶段显示
    public String brief; // "brief": "全媒介创业资源信息平台，助力创业者拓宽优质人脉资源，获得投融资，拥有 26.并于3",
    public String logo; // 项目logo
    public List<Sign> signs; // tag 标签
    public String advantage; // 关键信息-优势
    public boolean hasBP; //是否有BP

    /**
     * 需融资金额 和 融资阶段
     */
    public String needFinanceAmount;
    public Phase needPhase;  // 融资阶段描述
    public Phase currentPhase;  // 融资阶段描述

}
