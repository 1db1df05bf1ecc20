package com.ixratia.investment.bean;

/**
 * Unlike RoundPicsData, id here is an int. location holds query-style text, as in the sample.
 */
public class RoundpicsRankInfo {

    /**
     * title : 今日融资 ：数字 k 为 kr雷达，点击进活动页。
     * location : a=1&p=2
     */

    public int id;
    public String title;
    public String imgUrl;
    public String location;
}
