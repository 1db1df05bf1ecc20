/*
 * Two private lists of per-phase financing success counts, one for this industry and one across
 * all industries. Both are exposed through accessor pairs and are null until set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class PhaseFinSuccessBean {

    private List<PhaseFinancingNumBean> thisIndustry;
    private List<PhaseFinancingNumBean> allIndustry;

    public List<PhaseFinancingNumBean> getThisIndustry() {
        return thisIndustry;
    }

    public void setThisIndustry(List<PhaseFinancingNumBean> thisIndustry) {
        this.thisIndustry = thisIndustry;
    }

    public List<PhaseFinancingNumBean> getAllIndustry() {
        return allIndustry;
    }

    public void setAllIndustry(List<PhaseFinancingNumBean> allIndustry) {
        this.allIndustry = allIndustry;
    }
}
