/*
 * Holds a project's profile: descriptive texts, business info, financing contacts, tags,
 * valuations and funding figures. Most getters return fields as stored, but a few turn raw values
 * into display text: getBrief and getFinancingPhase replace null with an empty string,
 * getFundingAmount joins the min and max into a range, getFundingAmountCurrency and
 * getFundingAmountUnit map integer codes to symbols, and getLightWord substitutes a fresh empty
 * LightWordBean for null. hasBp and isHasCompanyFullName test whether the business plan and full
 * name are non-empty. Because the class is Serializable, each non-null field it holds must be
 * serializable as well, or serializing it throws NotSerializableException.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BaseProjectInfoBean implements Serializable {
    private String address;
    private String brief;
    private CompanyBusinessBean businessInfo;
    private String businessModel;
    private String businessPlan;
    private String collectUserCount;
    private String coreResource;
    /**
     * Returned as stored by its getter, so it may be null; the same holds for every other list
     * field here.
     */
    private List<FinancingContactBean> financingContacts;
    private String financingPhase;
    private String foundedDate;
    private String fullName;
    /**
     * Integer code read by getFundingAmountCurrency: 0 gives no symbol, 1 gives "￥", and any other
     * value gives "$".
     */
    private int fundingAmountCurrency;
    /**
     * Kept as text; getFundingAmount joins it with fundingAmountMin without parsing either value.
     */
    private String fundingAmountMax;
    private String fundingAmountMin;
    /**
     * Integer code read by getFundingAmountUnit: 0 gives no unit, 1 gives "万", and any other value
     * gives "亿".
     */
    private int fundingAmountUnit;
    private boolean hasFinancing;
    private String id;
    private String intro;
    private String legalId;
    private LightWordBean lightWord;
    private String logo;
    private String marketAndCustomer;
    private String name;
    private String operationData;
    private String phase;
    private String productAndService;
    private String projectMemberCount;
    private List<CommonTag> projectTags;
    private List<ValuationFinanceBean> valuationFinances;
    private List<VftypeBean> vftypes;

    public String getAddress() {
        return address;
    }

    public String getBrief() {
        // Never returns null, so callers can use the result without a null check.
        return brief == null ? "" : brief;
    }

    public CompanyBusinessBean getBusinessInfo() {
        return businessInfo;
    }

    public String getBusinessModel() {
        return businessModel;
    }

    public String getBusinessPlan() {
        return businessPlan;
    }

    public String getCollectUserCount() {
        return collectUserCount;
    }

    public String getCoreResource() {
        return coreResource;
    }

    public List<FinancingContactBean> getFinancingContacts() {
        return financingContacts;
    }

    /**
     * Null becomes "", and an empty string from the source also comes back as "", so callers
     * cannot tell the two apart.
     */
    public String getFinancingPhase() {
        return financingPhase == null ? "" : financingPhase;
    }

    public String getFoundedDate() {
        return foundedDate;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Returns "" when both bounds are empty; with only one present it returns that one alone, and
     * with both it returns min, a hyphen, then max. For example min "500" and max "1000" give
     * "500-1000", while max "1000" with no min gives just "1000".
     */
    public String getFundingAmount() {
        // TextUtils.isEmpty counts both null and "" as empty, so a null bound behaves like a blank
        // one.
        if (!(TextUtils.isEmpty(fundingAmountMax) && TextUtils.isEmpty(fundingAmountMin))) {
            return TextUtils.isEmpty(fundingAmountMax) ? !TextUtils.isEmpty(fundingAmountMin) ? fundingAmountMin : "-"
                    : TextUtils.isEmpty(fundingAmountMin) ? !TextUtils.isEmpty(fundingAmountMax) ? fundingAmountMax : "-"
                    : fundingAmountMin + "-" + fundingAmountMax;
        }
        return "";
    }

    /**
     * For example code 2, like any code other than 0 or 1, yields "$".
     */
    public String getFundingAmountCurrency() {
        return fundingAmountCurrency == 0 ? "" : fundingAmountCurrency == 1 ? "￥" : "$";

    }

    public String getFundingAmountMax() {
        return fundingAmountMax;
    }

    public String getFundingAmountMin() {
        return fundingAmountMin;
    }

    /**
     * As with the currency getter, a code outside 0 and 1, such as 2 or -1, falls through to "亿".
     */
    public String getFundingAmountUnit() {
        return fundingAmountUnit == 0 ? "" : fundingAmountUnit == 1 ? "万" : "亿";
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getLegalId() {
        return legalId;
    }

    public LightWordBean getLightWord() {
        // Returns a new empty LightWordBean when none is set, without storing it, so each call on
        // a null field creates a different object and any change made to it is lost.
        return lightWord == null ? new LightWordBean() : lightWord;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarketAndCustomer() {
        return marketAndCustomer;
    }

    public String getName() {
        return name;
    }

    public String getOperationData() {
        return operationData;
    }

    public String getPhase() {
        return phase;
    }

    public String getProductAndService() {
        return productAndService;
    }

    public String getProjectMemberCount() {
        return projectMemberCount;
    }

    public List<CommonTag> getProjectTags() {
        return projectTags;
    }

    public List<ValuationFinanceBean> getValuationFinances() {
        return valuationFinances;
    }

    public List<VftypeBean> getVftypes() {
        return vftypes;
    }

    /**
     * True only when businessPlan is neither null nor empty; its content is not checked further.
     */
    public boolean hasBp() {
        return !TextUtils.isEmpty(this.businessPlan);
    }

    /**
     * True only when fullName is neither null nor empty, using the same test as hasBp.
     */
    public boolean isHasCompanyFullName() {
        return !TextUtils.isEmpty(this.fullName);
    }

    /**
     * Returns the stored flag only; it is not derived from the funding fields.
     */
    public boolean isHasFinancing() {
        return this.hasFinancing;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setBusinessInfo(CompanyBusinessBean businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public void setBusinessPlan(String businessPlan) {
        this.businessPlan = businessPlan;
    }

    public void setCollectUserCount(String collectUserCount) {
        this.collectUserCount = collectUserCount;
    }

    public void setCoreResource(String coreResource) {
        this.coreResource = coreResource;
    }

    public void setFinancingContacts(List<FinancingContactBean> financingContacts) {
        this.financingContacts = financingContacts;
    }

    public void setFinancingPhase(String financingPhase) {
        this.financingPhase = financingPhase;
    }

    public void setFoundedDate(String foundedDate) {
        this.foundedDate = foundedDate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFundingAmountCurrency(int fundingAmountCurrency) {
        this.fundingAmountCurrency = fundingAmountCurrency;
    }

    public void setFundingAmountMax(String fundingAmountMax) {
        this.fundingAmountMax = fundingAmountMax;
    }

    public void setFundingAmountMin(String fundingAmountMin) {
        this.fundingAmountMin = fundingAmountMin;
    }

    public void setFundingAmountUnit(int fundingAmountUnit) {
        this.fundingAmountUnit = fundingAmountUnit;
    }

    public void setHasFinancing(boolean hasFinancing) {
        this.hasFinancing = hasFinancing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }

    public void setLightWord(LightWordBean lightWord) {
        this.lightWord = lightWord;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMarketAndCustomer(String marketAndCustomer) {
        this.marketAndCustomer = marketAndCustomer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationData(String operationData) {
        this.operationData = operationData;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setProductAndService(String productAndService) {
        this.productAndService = productAndService;
    }

    public void setProjectMemberCount(String projectMemberCount) {
        this.projectMemberCount = projectMemberCount;
    }

    public void setProjectTags(List<CommonTag> projectTags) {
        this.projectTags = projectTags;
    }

    public void setValuationFinances(List<ValuationFinanceBean> valuationFinances) {
        this.valuationFinances = valuationFinances;
    }

    public void setVftypes(List<VftypeBean> vftypes) {
        this.vftypes = vftypes;
    }
}
