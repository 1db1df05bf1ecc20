/*
 * Plain holder for one LP's profile: scalar details plus three lists of industry, investment and
 * org rows. Every getter returns its field unchanged and every setter assigns it unchanged, with
 * no defaults, validation or copying, so unset strings and lists read back as null and unset ints
 * as 0.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class LPInfo {
    public String address;
    public String fullName;
    public int id;
    /**
     * The amount is kept as a string, with its unit in investedAmountUnit; nothing here combines
     * or converts the two.
     */
    public String investedAmount;
    public String investedAmountUnit;
    public int investedCount;
    public String logo;
    public String lpType;
    public String name;
    public List<LPInvestIndustryVO> lpInvestIndustryVO;
    public List<LPInvestVO> lpInvestVO;
    public List<LPOrgVO> lpOrgVO;

    public String getAddress() {
        return address;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getInvestedAmount() {
        return investedAmount;
    }

    public String getInvestedAmountUnit() {
        return investedAmountUnit;
    }

    public int getInvestedCount() {
        return investedCount;
    }

    public String getLogo() {
        return logo;
    }

    public String getLpType() {
        return lpType;
    }

    public String getName() {
        return name;
    }

    /**
     * List getters hand out the stored list itself, so a caller that modifies it changes this
     * object's state.
     */
    public List<LPInvestIndustryVO> getLpInvestIndustryVO() {
        return lpInvestIndustryVO;
    }

    public List<LPInvestVO> getLpInvestVO() {
        return lpInvestVO;
    }

    public List<LPOrgVO> getLpOrgVO() {
        return lpOrgVO;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvestedAmount(String investedAmount) {
        this.investedAmount = investedAmount;
    }

    public void setInvestedAmountUnit(String investedAmountUnit) {
        this.investedAmountUnit = investedAmountUnit;
    }

    public void setInvestedCount(int investedCount) {
        this.investedCount = investedCount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLpType(String lpType) {
        this.lpType = lpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * List setters keep the passed list reference rather than a copy, so later changes to that
     * list show through the getters.
     */
    public void setLpInvestIndustryVO(
        List<LPInvestIndustryVO> lpInvestIndustryVO) {
        this.lpInvestIndustryVO = lpInvestIndustryVO;
    }

    public void setLpInvestVO(List<LPInvestVO> lpInvestVO) {
        this.lpInvestVO = lpInvestVO;
    }

    public void setLpOrgVO(List<LPOrgVO> lpOrgVO) {
        this.lpOrgVO = lpOrgVO;
    }
}
