/*
 * Summary of a similar company: name, brief, logo, tags, industry, advantage and publish date,
 * with funding as an int stage and the phase as display text.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanySimilar {

    public List<Sign> signs;
    public String brief;
    public int funding;                 //融资所达到的阶段
    public String name;                 //公司名
    public String finance_phase;          //阶段显示
    public String advantage;            //优势
    public String pubdate;              //pubdate
    public String logo;                 //logo
    public String industry1;            //行业分类的一级
    public String ccid;


}
