package com.ixratia.investment.bean;

public class HotIndustry {
    public String labelName;//行业名称
    public double hotIncrement;//增长量
    /**
     * A signed change in rank, kept separately from the percentage string rankPercent.
     */
    public int rankIncrement;//排名变化量
    public String rankPercent; //排名变化百分比
    public int projectCount;//项目数量
}
