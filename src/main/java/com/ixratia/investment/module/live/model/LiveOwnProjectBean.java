/*
 * Describes one project: company id, name, logo and brief, industry, funding round, and flags for
 * the business plan, visibility and whether the project is new. It shares the field names existBP,
 * bpAuditStatus, companyId, companyName, companyLogo and brief with ProjectSetResourceBean. Here
 * they are private behind accessors, and CompanyFundingVo is nested for funding data.
 */
package com.ixratia.investment.module.live.model;

public class LiveOwnProjectBean {

    /**
     * The boolean flags use get-prefixed getters such as getBpAuditStatus and getExistBP, which
     * fastjson reads as properties bpAuditStatus and existBP.
     */
    private boolean bpAuditStatus;

    private String brief;

    /**
     * Boxed Integer, so it can be null, and getCompanyId passes that null on. Unboxing it into an
     * int then throws NullPointerException.
     */
    private Integer companyId;

    private String companyLogo;

    private String companyName;

    /**
     * Public with no accessor, unlike the fields around it; it stays null until something assigns
     * it.
     */
    public CompanyFundingVo crmCompanyFundingVo;

    /**
     * 是否公开
     */
    private boolean displayStatus;

    private boolean existBP;

    private boolean funding;

    private int industry;

    private String industryName;


    private long uid;
    
    /**
     * 标记是否是新建项目
     */
    private boolean updateStatus;

    public boolean getBpAuditStatus() {
        return bpAuditStatus;
    }

    public String getBrief() {
        return brief;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean getDisplayStatus() {
        return displayStatus;
    }

    public boolean getExistBP() {
        return existBP;
    }

    public boolean getFunding() {
        return funding;
    }


    public int getIndustry() {
        return industry;
    }

    public String getIndustryName() {
        return industryName;
    }


    public long getUid() {
        return uid;
    }

    public boolean getUpdateStatus() {
        return updateStatus;
    }

    public void setBpAuditStatus(boolean bpAuditStatus) {
        this.bpAuditStatus = bpAuditStatus;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDisplayStatus(boolean displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setExistBP(boolean existBP) {
        this.existBP = existBP;
    }

    public void setFunding(boolean funding) {
        this.funding = funding;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }


    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateStatus(boolean updateStatus) {
        this.updateStatus = updateStatus;
    }
    
    /**
     * Funding round data: phase, amount unit, and a minimum and maximum amount held as ints. Each
     * setter stores its value exactly as given.
     */
    public static class CompanyFundingVo {
        private int cid;
        private String financeAmountUnit;
        private String financePhase;
        private int id;
        private int investAmountMax;
        private int investAmountMin;

        public int getCid() {
            return cid;
        }

        public String getFinanceAmountUnit() {
            return financeAmountUnit;
        }

        public String getFinancePhase() {
            return financePhase;
        }

        public int getId() {
            return id;
        }

        public int getInvestAmountMax() {
            return investAmountMax;
        }

        public int getInvestAmountMin() {
            return investAmountMin;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setFinanceAmountUnit(String financeAmountUnit) {
            this.financeAmountUnit = financeAmountUnit;
        }

        public void setFinancePhase(String financePhase) {
            this.financePhase = financePhase;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvestAmountMax(int investAmountMax) {
            this.investAmountMax = investAmountMax;
        }

        public void setInvestAmountMin(int investAmountMin) {
            this.investAmountMin = investAmountMin;
        }
    }
}
