/*
 * Groups the lists for one screen: banner pictures, investor entries and recent dispose entries,
 * plus an error tip string. The fields are public and also reached through getters and setters
 * that read and write them directly, so both paths see the same list references.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class MainEntrepreneurData {
    public List<MainEntrepreneurInvestorListData> getInvestorListData() { return investorListData; }

    public List<RecentDisposeDataBean> getRecentDisposeData() { return recentDisposeData; }

    /**
     * Has no getter or setter; it is read and written through the public field only.
     */
    public String errorTip;
    public List<BannerBean> picsData;
    public List<MainEntrepreneurInvestorListData> investorListData;
    public List<RecentDisposeDataBean> recentDisposeData;

    public List<BannerBean> getPicsData() {
        return picsData;
    }

    public void setPicsData(List<BannerBean> picsData) {
        this.picsData = picsData;
    }

    public void setInvestorListData(List<MainEntrepreneurInvestorListData> investorListData) { this.investorListData = investorListData; }

    public void setRecentDisposeData(List<RecentDisposeDataBean> recentDisposeData) { this.recentDisposeData = recentDisposeData; }
}
