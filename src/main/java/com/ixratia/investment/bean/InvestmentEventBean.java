/*
 * Holds one financing event for a project: its amount as a JTFundBean, date and phase as plain
 * strings, the investing organizations and users, related news, tags and display fields. All state
 * sits in private fields reached only through getter and setter pairs, which neither validate nor
 * copy their arguments. The class is Serializable so it can pass through Java serialization, for
 * example in Android Intent extras.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestmentEventBean implements Serializable {
    private JTFundBean financeAmount;
    private String financeDate;
    private String financePhase;
    /**
     * The id is a primitive long, so an event built without setId reads as 0 rather than null.
     */
    private long id;
    private List<InvestorOrg> investorOrgs;
    private List<InvestorUserBean> investorUsers;
    private String logo;
    private String name;
    private String projectId;
    private RelatedNewsBean relatedNews;
    private String shortDescription;
    private List<JTInfoBean> tags;

    public JTFundBean getFinanceAmount() {
        return this.financeAmount;
    }

    public String getFinanceDate() {
        return this.financeDate;
    }

    public String getFinancePhase() {
        return this.financePhase;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this bean; it
     * is null until setInvestorOrgs runs.
     */
    public List<InvestorOrg> getInvestorOrgs() {
        return this.investorOrgs;
    }

    public List<InvestorUserBean> getInvestorUsers() {
        return this.investorUsers;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public RelatedNewsBean getRelatedNews() {
        return this.relatedNews;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public List<JTInfoBean> getTags() {
        return this.tags;
    }

    public void setFinanceAmount(JTFundBean financeAmount) {
        this.financeAmount = financeAmount;
    }

    public void setFinanceDate(String financeDate) {
        this.financeDate = financeDate;
    }

    public void setFinancePhase(String financePhase) {
        this.financePhase = financePhase;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getInvestorOrgs.
     */
    public void setInvestorOrgs(List<InvestorOrg> investorOrgs) {
        this.investorOrgs = investorOrgs;
    }

    public void setInvestorUsers(List<InvestorUserBean> investorUsers) {
        this.investorUsers = investorUsers;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRelatedNews(RelatedNewsBean relatedNews) {
        this.relatedNews = relatedNews;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTags(List<JTInfoBean> tags) {
        this.tags = tags;
    }
}
