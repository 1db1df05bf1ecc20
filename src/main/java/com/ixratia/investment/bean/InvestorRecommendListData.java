package com.ixratia.investment.bean;

public class InvestorRecommendListData {
    public String avatar;
    public String describe;
    public int enterpriser;
    public boolean followStatus;
    public int index;
    public String intro;
    public int investorType;
    public int orgId;
    public String orgName;
    public int orgType;
    public String position;
    public int userId;
    public String userName;

    public boolean getFollowStatus() {
        return followStatus;
    }

    /**
     * Always returns three slots in a fixed order, and a role that does not apply is "" rather
     * than dropped. For example, investorType 50 with enterpriser 2 gives ["",
     * "PERSONAL_INVESTOR", "START_UP"]. investorType 0 or exactly 100 fills neither of the first
     * two slots.
     */
    public String[] getIdentityRoles() {
        String[] str = new String[3];
        str[0] = investorType > 100 ? "OTHER_SERVICE_ORG" : "";
        str[1] = (investorType > 0 && investorType < 100) ? "PERSONAL_INVESTOR" : "";
        str[2] = enterpriser == 2 ? "START_UP" : "";
        return str;
    }

    public int getIndex() {
        return index;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
