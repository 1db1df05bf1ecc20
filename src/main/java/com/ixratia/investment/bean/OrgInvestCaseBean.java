/*
 * One investment case: the invested company, the round's phase, industry and details, a tag list
 * and an amount object.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgInvestCaseBean {
    public String logo;
    public int cid;
    /**
     * A long, unlike the string dates in the honor and resume beans.
     */
    public long investmentDate;
    public String investmentPhase;
    public String name;
    public String investmentInfo;
    public String industry;
    public String projectHighlights;
    public List<LikeTags> tags;
    public String shortDescription;
    public InvestAmountData investmentAmount;

    /**
     * Duplicates OrgDetailHeaderData.LikeTags field for field but is a distinct type.
     */
    public static class LikeTags{
        public String id;
        public String name;
        public int score;
        public int tagSource;
        public int tagType;
    }
}
