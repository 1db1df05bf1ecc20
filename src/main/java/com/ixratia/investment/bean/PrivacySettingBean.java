/*
 * User privacy switches for recommending investors and projects, stored as ints rather than
 * booleans, plus the uid. Every field is private behind an accessor pair, and an unset switch
 * reads 0.
 */
package com.ixratia.investment.bean;

public class PrivacySettingBean  {


    /**
     * A long here, while most other beans in this package use int ids.
     */
    private long uid;

    private int isOpenRecommendInvestor;

    private int isOpenRecommendProject;


    public int getIsOpenRecommendInvestor() {
        return isOpenRecommendInvestor;
    }

    public void setIsOpenRecommendInvestor(int isOpenRecommendInvestor) {
        this.isOpenRecommendInvestor = isOpenRecommendInvestor;
    }

    public int getIsOpenRecommendProject() {
        return isOpenRecommendProject;
    }

    public void setIsOpenRecommendProject(int isOpenRecommendProject) {
        this.isOpenRecommendProject = isOpenRecommendProject;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
