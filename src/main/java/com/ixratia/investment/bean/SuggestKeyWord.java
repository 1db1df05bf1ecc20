package com.ixratia.investment.bean;

/**
 * @class describe 投资前评级 建议搜索框实体类
 */
public class SuggestKeyWord {
    /**
     * source is an array; projectNum counts related companies.
     */
    public String[] source;
    public String name;
    public int projectNum; // 相关创投企业数
}
