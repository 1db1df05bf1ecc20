/*
 * Holds one row of a company list, which is either a company entry or a label header row, told
 * apart by item_type. Comparable orders rows by followTime so a followed list can be sorted with
 * Collections.sort. Read and refresh-hint flags are local state for the list display.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanyDataData implements Comparable<CompanyDataData> {

    public int item_type;
    public String address;
    public String finance_phase;
    public String invest;
    public String cid;
    public String ccid;
    public String name;
    public String logo;
    public String industry1;
    public String brief;
    public String status;
    public String tags;
    public int funding;
    public String advantage;
    public String pubdate;
    public int score;
    public int hot;
    public List<Sign> signs;
    public List<String> fromTags;
    public LabelHeader labelHeader;
    //是否已读
    public boolean isRead = false;
    //列表中的刷新提示行
    public boolean refreshHit;
    public int completeBP;
    public int completeScore;
    public int completeIntroFullName;
    public int completeIndustry;

    public long followTime;

    public CompanyDataData() {
    }

    /**
     * Builds a header row: only labelHeader and item_type are set, and every other field keeps its
     * default null, 0 or false.
     */
    public CompanyDataData(LabelHeader labelHeader, int type) {
        this.labelHeader = labelHeader;
        this.item_type = type;
    }

    /**
     * Orders by followTime, newest first. Equal times return 0, so such items compare as
     * equal.
     */
    @Override
    public int compareTo(CompanyDataData another) {
        // Long.compare avoids the overflow that subtracting longs could cause; with
        // this.followTime 100 and another.followTime 200 it returns 1, so the item followed at 200
        // sorts first.
        return Long.compare(another.followTime, followTime);
    }
}
