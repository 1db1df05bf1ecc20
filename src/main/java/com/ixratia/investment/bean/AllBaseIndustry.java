/*
 * Carries two lists of SecondFieldData, all_industry and industryLabelVoList, each with a plain
 * getter and setter; either list stays null until set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class AllBaseIndustry {

    private List<SecondFieldData> all_industry;
    private List<SecondFieldData> industryLabelVoList;

    public List<SecondFieldData> getAll_industry() {
        return all_industry;
    }

    public List<SecondFieldData> getIndustryLabelVoList() {
        return industryLabelVoList;
    }

    public void setAll_industry(List<SecondFieldData> all_industry) {
        this.all_industry = all_industry;
    }

    public void setIndustryLabelVoList(List<SecondFieldData> industryLabelVoList) {
        this.industryLabelVoList = industryLabelVoList;
    }
}
