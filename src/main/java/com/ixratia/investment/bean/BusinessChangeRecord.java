/*
 * Holds one change entry: its date, the item changed, and the content before and after, all as
 * plain strings like the sample in the class comment.
 */
package com.ixratia.investment.bean;

public class BusinessChangeRecord {


    /**
     * changeDate : 2018-03-30
     * changeItem : 经营范围
     * beforeContent : 软件开发;技术推广服务;电子产品、计算机、日用品、文具用品的销售;服务:翻译服务(不含口译)、动画设计;其他无需报经审批的一切合法项目。
     * afterContent : 软件开发;技术推广服务;电子产品、计算机、日用品、文具用品的销售;服务:翻译服务(不含口译)、设计、制作、代理、发布:动画设计;其他无需报经审批的一切合法项目。
     */

    public String changeDate;
    public String changeItem;
    public String beforeContent;
    public String afterContent;
}
