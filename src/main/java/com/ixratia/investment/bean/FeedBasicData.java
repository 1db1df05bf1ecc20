/*
 * Holds a mutable feed entry payload with no methods. It groups company fields, an investor list
 * with amount and unit, article fields and a nested FeedSignal. Every field keeps its Java default
 * (null, 0 or false) until assigned.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FeedBasicData {

    public int ccid;
    public int investmentId;
    public int reportId;
    public String content;
    public String logo;
    public String name;
    public String website;
    public String brief;
    public String industry;
    public String link;
    public FeedSignal signal;

    /**
     * Null until assigned, so code that reads it must handle a missing list.
     */
    public List<FeedInvestorList> investorList;
    public String amount;
    public String unit;

    public String title;
    public String description;
    public String headImg;
    public String imageUrl;

    public String phase; // 轮次
    public int hasContent;

    public boolean hasBP;// 是否有可下载的BP

    public String newsUrl;

}
