/*
 * Holds an organization's header details in public fields, plus a list of LikeTags entries. Each
 * entry carries an id, a name, a score and int codes for its source and type.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgDetailHeaderData {
    public String orgType;
    public String intro;
    public String address;
    public String manageScope;
    public int id;
    public String name;
    public int welroRixMember;
    public String establishDate;
    public String logo;
    public List<LikeTags> likeTags;

    /**
     * Has the same shape as OrgInvestCaseBean.LikeTags but is a separate type, so an instance of
     * one cannot be assigned to the other.
     */
    public static class LikeTags{
        public String id;
        public String name;
        public int score;
        public int tagSource;
        public int tagType;
    }
}
