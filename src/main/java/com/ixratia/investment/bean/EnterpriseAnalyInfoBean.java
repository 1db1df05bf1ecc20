/*
 * Holds one industry finance analysis as private fields behind getters and setters that only read
 * or store values, with no validation, copying or computation. Four scalar metrics each come as a
 * value, a label name, a last-year change and that change as a percentage. Industry totals sit
 * beside their share of all industries, and lists carry per-phase, per-area, per-year, top-company
 * and per-stage data. Nothing here links one field to another, so whoever fills the bean must keep
 * related fields consistent.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class EnterpriseAnalyInfoBean {

	/*融资速度*/
	private float currentFinanceSpeed;
	/**
	 * currentFinanceSpeed above is a float while its change fields are double, so a double speed
	 * must be cast to float before setCurrentFinanceSpeed, which keeps only about seven
	 * significant digits; financeSpeed below has the same split.
	 */
	private String currentFinanceSpeedLabelName;
	private double currentFinanceSpeedLastYearChange;
	/**
	 * The change and its percentage are stored separately, and neither is derived from the other
	 * or from the current value, so both must be set.
	 */
	private double currentFinanceSpeedLastYearChangePercent;
	
	/*活结资金占比*/
	private double alivefunnelPercent;
	/**
	 * alivefunnelPercent above and its companion fields follow the same four-part pattern, all
	 * double, with the label name as free text.
	 */
	private String alivefunnelPercentLabelName;
	private double alivefunnelPercentLastYearChange;
	private double alivefunnelPercentLastYearChangePercent;

	/*当前投资阶段项目成功率*/
	private double cSuccessPercent;
	/**
	 * Names that start with a lower-case c keep it in their accessors, as in getcSuccessPercent
	 * and setcSuccessData, so a search for getCSuccess finds nothing.
	 */
	private String  cSuccessPercentLabelName;
	private double cSuccessPercentLastYearChange;
	private double cSuccessPercentLastYearChangePercent;

	/*本行业融资速度*/
	private float financeSpeed;
	/**
	 * financeSpeed and currentFinanceSpeed are independent fields; the bean never compares them or
	 * derives one from the other.
	 */
	private String financeSpeedLabelName;
	private double financeSpeedLastYearChange;
	private double financeSpeedLastYearChangePercent;

	/*融资轮次*/
	private PhaseFinSuccessBean phaseData;//投资项目成功率比例 
	private List<FinAverageTimeBean> financePhaseData;//投资项目轮次平均时间、投资阶段数量 

	/*本领域融资速度--同级别机构比较 */
	private List<FinSpeedData> industryFinanceSpeedData;//行业融资速度信息，机构筛选,返回数据依次为 天使，A轮，B轮，C轮及以上

	/*本领域融资情况 */
	private int industryId;
	/**
	 * industryId is a primitive int, so an unset id reads as 0, and industryName is never checked
	 * against it.
	 */
	private String industryName;
	/**
	 * Each OfAllIndustry percentage is stored as given; none is computed from the count, average
	 * or amount beside it.
	 */
	private int financeCompanyCount;//行业融资项目数目
	private double financeCompanyCountOfAllIndustryPercent;//融资项目数量占比（占所有行业）
	private double financeAverage;//平均融资额度（万元）
	private double financeAverageOfAllIndustryPercent;//平均融资额度占比（占所有行业）
	private double financeAmount;//投融资金额 （万元）
	private double financeAmountOfAllIndustryPercent;//投融资金额占比（占所有行业）
    /**
     * financeAreaData and financeYearData are kept as received; this class does no sorting or
     * filtering.
     */
    private List<FinanceAreaItemBean> financeAreaData;//融资项目数量
    private List<FinancingEntiretyData> financeYearData;

	/*本领域top项目*/
	private List<FinAmountData> topFinanceAmountCompanyData;//融资额最高的公司
	/**
	 * The two top-company lists use different element types, FinAmountData and FinancingSpeedBean,
	 * so they cannot be merged into one list without conversion.
	 */
	private List<FinancingSpeedBean> topFinanceSpeedCompanyData;//融资速度最快的公司

	/*各个阶段成功率*/
	private List<FinCSuccessBean> cSuccessData;
	

	/**
	 * Getters return the stored references themselves, so changing a returned list also changes
	 * this bean's data.
	 */
	public double getAlivefunnelPercent() {
		return alivefunnelPercent;
	}

	public String getAlivefunnelPercentLabelName() {
		return alivefunnelPercentLabelName;
	}

	public double getAlivefunnelPercentLastYearChange() {
		return alivefunnelPercentLastYearChange;
	}

	public double getAlivefunnelPercentLastYearChangePercent() {
		return alivefunnelPercentLastYearChangePercent;
	}

	public float getCurrentFinanceSpeed() {
		return currentFinanceSpeed;
	}

	public String getCurrentFinanceSpeedLabelName() {
		return currentFinanceSpeedLabelName;
	}

	public double getCurrentFinanceSpeedLastYearChange() {
		return currentFinanceSpeedLastYearChange;
	}

	public double getCurrentFinanceSpeedLastYearChangePercent() {
		return currentFinanceSpeedLastYearChangePercent;
	}

	public double getFinanceAmount() {
		return financeAmount;
	}

	public double getFinanceAmountOfAllIndustryPercent() {
		return financeAmountOfAllIndustryPercent;
	}

	public List<FinanceAreaItemBean> getFinanceAreaData() {
		return financeAreaData;
	}

	public double getFinanceAverage() {
		return financeAverage;
	}

	public double getFinanceAverageOfAllIndustryPercent() {
		return financeAverageOfAllIndustryPercent;
	}

	/**
	 * Numeric getters return primitives, so a value that was never set reads as 0 or 0.0 and
	 * cannot be told apart from a real zero.
	 */
	public int getFinanceCompanyCount() {
		return financeCompanyCount;
	}

	public double getFinanceCompanyCountOfAllIndustryPercent() {
		return financeCompanyCountOfAllIndustryPercent;
	}

	public List<FinAverageTimeBean> getFinancePhaseData() {
		return financePhaseData;
	}

	public float getFinanceSpeed() {
		return financeSpeed;
	}

	public String getFinanceSpeedLabelName() {
		return financeSpeedLabelName;
	}

	public double getFinanceSpeedLastYearChange() {
		return financeSpeedLastYearChange;
	}

	public double getFinanceSpeedLastYearChangePercent() {
		return financeSpeedLastYearChangePercent;
	}

	public List<FinancingEntiretyData> getFinanceYearData() {
		return financeYearData;
	}

	/**
	 * This list comes back in whatever order it was stored; this class never sorts it by phase.
	 */
	public List<FinSpeedData> getIndustryFinanceSpeedData() {
		return industryFinanceSpeedData;
	}

	public int getIndustryId() {
		return industryId;
	}

	public String getIndustryName() {
		return industryName;
	}

	/**
	 * phaseData is a single PhaseFinSuccessBean, not a list like financePhaseData, and is null if
	 * never set.
	 */
	public PhaseFinSuccessBean getPhaseData() {
		return phaseData;
	}

	public List<FinAmountData> getTopFinanceAmountCompanyData() {
		return topFinanceAmountCompanyData;
	}

	public List<FinancingSpeedBean> getTopFinanceSpeedCompanyData() {
		return topFinanceSpeedCompanyData;
	}

	/**
	 * Returns the per-stage list, which is separate from the scalar cSuccessPercent.
	 */
	public List<FinCSuccessBean> getcSuccessData() {
		return cSuccessData;
	}

	public double getcSuccessPercent() {
		return cSuccessPercent;
	}

	public String getcSuccessPercentLabelName() {
		return cSuccessPercentLabelName;
	}

	public double getcSuccessPercentLastYearChange() {
		return cSuccessPercentLastYearChange;
	}

	public double getcSuccessPercentLastYearChangePercent() {
		return cSuccessPercentLastYearChangePercent;
	}

	/**
	 * Setters store what they are given: a list passed in stays shared with the caller, and null
	 * is accepted and later returned by the getter.
	 */
	public void setAlivefunnelPercent(double alivefunnelPercent) {
		this.alivefunnelPercent = alivefunnelPercent;
	}

	public void setAlivefunnelPercentLabelName(String alivefunnelPercentLabelName) {
		this.alivefunnelPercentLabelName = alivefunnelPercentLabelName;
	}

	public void setAlivefunnelPercentLastYearChange(double alivefunnelPercentLastYearChange) {
		this.alivefunnelPercentLastYearChange = alivefunnelPercentLastYearChange;
	}

	public void setAlivefunnelPercentLastYearChangePercent(double alivefunnelPercentLastYearChangePercent) {
		this.alivefunnelPercentLastYearChangePercent = alivefunnelPercentLastYearChangePercent;
	}

	/**
	 * setCurrentFinanceSpeed and setFinanceSpeed take a float, unlike the double setters around
	 * them.
	 */
	public void setCurrentFinanceSpeed(float currentFinanceSpeed) {
		this.currentFinanceSpeed = currentFinanceSpeed;
	}

	public void setCurrentFinanceSpeedLabelName(String currentFinanceSpeedLabelName) {
		this.currentFinanceSpeedLabelName = currentFinanceSpeedLabelName;
	}

	public void setCurrentFinanceSpeedLastYearChange(double currentFinanceSpeedLastYearChange) {
		this.currentFinanceSpeedLastYearChange = currentFinanceSpeedLastYearChange;
	}

	public void setCurrentFinanceSpeedLastYearChangePercent(double currentFinanceSpeedLastYearChangePercent) {
		this.currentFinanceSpeedLastYearChangePercent = currentFinanceSpeedLastYearChangePercent;
	}

	public void setFinanceAmount(double financeAmount) {
		this.financeAmount = financeAmount;
	}

	public void setFinanceAmountOfAllIndustryPercent(double financeAmountOfAllIndustryPercent) {
		this.financeAmountOfAllIndustryPercent = financeAmountOfAllIndustryPercent;
	}

	public void setFinanceAreaData(List<FinanceAreaItemBean> financeAreaData) {
		this.financeAreaData = financeAreaData;
	}

	public void setFinanceAverage(double financeAverage) {
		this.financeAverage = financeAverage;
	}

	public void setFinanceAverageOfAllIndustryPercent(double financeAverageOfAllIndustryPercent) {
		this.financeAverageOfAllIndustryPercent = financeAverageOfAllIndustryPercent;
	}

	public void setFinanceCompanyCount(int financeCompanyCount) {
		this.financeCompanyCount = financeCompanyCount;
	}

	public void setFinanceCompanyCountOfAllIndustryPercent(double financeCompanyCountOfAllIndustryPercent) {
		this.financeCompanyCountOfAllIndustryPercent = financeCompanyCountOfAllIndustryPercent;
	}

	public void setFinancePhaseData(List<FinAverageTimeBean> financePhaseData) {
		this.financePhaseData = financePhaseData;
	}

	public void setFinanceSpeed(float financeSpeed) {
		this.financeSpeed = financeSpeed;
	}

	public void setFinanceSpeedLabelName(String financeSpeedLabelName) {
		this.financeSpeedLabelName = financeSpeedLabelName;
	}

	public void setFinanceSpeedLastYearChange(double financeSpeedLastYearChange) {
		this.financeSpeedLastYearChange = financeSpeedLastYearChange;
	}

	public void setFinanceSpeedLastYearChangePercent(double financeSpeedLastYearChangePercent) {
		this.financeSpeedLastYearChangePercent = financeSpeedLastYearChangePercent;
	}

	public void setFinanceYearData(List<FinancingEntiretyData> financeYearData) {
		this.financeYearData = financeYearData;
	}

	public void setIndustryFinanceSpeedData(List<FinSpeedData> industryFinanceSpeedData) {
		this.industryFinanceSpeedData = industryFinanceSpeedData;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public void setPhaseData(PhaseFinSuccessBean phaseData) {
		this.phaseData = phaseData;
	}

	public void setTopFinanceAmountCompanyData(List<FinAmountData> topFinanceAmountCompanyData) {
		this.topFinanceAmountCompanyData = topFinanceAmountCompanyData;
	}

	public void setTopFinanceSpeedCompanyData(List<FinancingSpeedBean> topFinanceSpeedCompanyData) {
		this.topFinanceSpeedCompanyData = topFinanceSpeedCompanyData;
	}

	/**
	 * The lower-case c spelling continues in the setters, so reflection or binding code must use
	 * setcSuccessData and its siblings exactly as spelled.
	 */
	public void setcSuccessData(List<FinCSuccessBean> cSuccessData) {
		this.cSuccessData = cSuccessData;
	}

	public void setcSuccessPercent(double cSuccessPercent) {
		this.cSuccessPercent = cSuccessPercent;
	}

	public void setcSuccessPercentLabelName(String cSuccessPercentLabelName) {
		this.cSuccessPercentLabelName = cSuccessPercentLabelName;
	}

	public void setcSuccessPercentLastYearChange(double cSuccessPercentLastYearChange) {
		this.cSuccessPercentLastYearChange = cSuccessPercentLastYearChange;
	}

	public void setcSuccessPercentLastYearChangePercent(double cSuccessPercentLastYearChangePercent) {
		this.cSuccessPercentLastYearChangePercent = cSuccessPercentLastYearChangePercent;
	}
}
