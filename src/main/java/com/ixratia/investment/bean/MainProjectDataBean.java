/*
 * One row of a mixed project list, where holderType tells which kind of row it is and so which
 * fields it fills. Each constructor sets only the fields for its kind and leaves the rest null.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class MainProjectDataBean {

    public String cid;
    public String name;
    public String shortDescription;
    public String logo;
    public JTFundBean investmentAmount;
    public JTFundBean lastInvestmentAmount;
    public List<RecommendProjectBean> recommendProjects;
    public String investmentPhase;
    public String lastInvestmentPhase;

    public boolean projectBrowsed;
    public ProjectFirstMemberBean firstMember;
    public String projectHighlights;
    public List<JTInfoBean> tags;
    public int holderType;

    public String industry;
    public String hasBp;
    public String isFinancing;
    public String isInvestment;

    public List<TrackHotProjectBean> hotProject;
    public List<BannerBean> banner;


    /**
     * A plain project row defaults to holderType 4; its project fields are then assigned directly.
     */
    public MainProjectDataBean() {
        holderType = 4;
    }

    //Constructor for Recommendation
    public MainProjectDataBean(List<RecommendProjectBean> recommendProjects, int holderType) {
        this.recommendProjects = recommendProjects;
        this.holderType = holderType;
    }

    /**
     * Banner row: holderType is fixed at 1 and only banner is set.
     */
    public MainProjectDataBean(List<BannerBean> picsData) {
        this.banner = picsData;
        holderType = 1;
    }

    /**
     * Hot-project row: only hotProject is set, and holderType comes from the caller.
     */
    public MainProjectDataBean(List<TrackHotProjectBean> hotProjects, int holderType, int pagerPosition) {
        this.hotProject = hotProjects;
        this.holderType = holderType;
    }

}
