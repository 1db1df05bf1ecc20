/*
 * A page of RecentAttentionData items, total and weekly access counts, and a next-page flag.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class RecentAttention {

    public List<RecentAttentionData> data;
    public int accessSum;
    public int accessSumByWeek;
    public boolean isHasNext;
}
