/*
 * Four int counters with no methods; each reads 0 until set.
 */
package com.ixratia.investment.bean;

public class FeedBriefReportData {
    public int industryResearchReportCount;
    public int dataProgressCount;
    public int financeCount;
    public int hotProjectCollectionCount;

}
