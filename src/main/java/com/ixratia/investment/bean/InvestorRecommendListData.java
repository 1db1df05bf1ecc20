/*
 * One recommended user with follow status, organization, position and investor type.
 */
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
     * Always returns three slots, each empty when its role does not apply. investorType above 100
     * fills slot 0, 1 to 99 fills slot 1, and enterpriser 2 fills slot 2. For example,
     * investorType 50 with enterpriser 2 gives ["", "PERSONAL_INVESTOR", "START_UP"], while
     * investorType 100 fills neither of the first two.
     */
    public String[] getIdentityRoles() {
        String[] roles = new String[3];
        roles[0] = investorType > 100 ? "OTHER_SERVICE_ORG" : "";
        roles[1] = (investorType > 0 && investorType < 100) ? "PERSONAL_INVESTOR" : "";
        roles[2] = enterpriser == 2 ? "START_UP" : "";
        return roles;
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
