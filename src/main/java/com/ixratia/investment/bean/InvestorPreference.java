/*
 * Holds an investor's preferences: focus areas and industries, preferred and merged phases, tagged
 * focus industries, and a single investment amount kept as text. Each private field is exposed
 * through a getter and setter pair.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestorPreference implements Serializable {
    private List<String> focusArea;
    private List<String> focusIndustry;
    private List<String> mergePhase;
    private List<TagInfo> newFocusIndustry;
    private List<String> preferPhase;
    private String singleInvestAmount;

    /**
     * Getters return the stored lists themselves, not copies, and yield null until the matching
     * setter runs; the same holds for the other list getters.
     */
    public List<String> getFocusArea() {
        return this.focusArea;
    }

    public List<String> getFocusIndustry() {
        return this.focusIndustry;
    }

    public List<String> getMergePhase() {
        return this.mergePhase;
    }

    public List<TagInfo> getNewFocusIndustry() {
        return this.newFocusIndustry;
    }

    public List<String> getPreferPhase() {
        return this.preferPhase;
    }

    public String getSingleInvestAmount() {
        return this.singleInvestAmount;
    }

    public void setFocusArea(List<String> focusArea) {
        this.focusArea = focusArea;
    }

    public void setFocusIndustry(List<String> focusIndustry) {
        this.focusIndustry = focusIndustry;
    }

    public void setMergePhase(List<String> mergePhase) {
        this.mergePhase = mergePhase;
    }

    public void setNewFocusIndustry(List<TagInfo> newFocusIndustry) {
        this.newFocusIndustry = newFocusIndustry;
    }

    public void setPreferPhase(List<String> preferPhase) {
        this.preferPhase = preferPhase;
    }

    /**
     * The amount is stored as a string, so any formatting or unit in it passes through unchanged.
     */
    public void setSingleInvestAmount(String singleInvestAmount) {
        this.singleInvestAmount = singleInvestAmount;
    }
}
