/*
 * Holds company detail fields and turns some of them into display text. getFundValue formats any
 * JTFundBean passed to it as a currency symbol followed by AppUtils.formatMoney output, and
 * getFunds_currency and getIndustry each join list entries into one line. getManage_capital and
 * getManage_capital_scope also return their fields unchanged, so a null there reaches the caller.
 * Each getter and setter touches only its own field, so the methods can be called in any order.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import com.ixratia.investment.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Company detail bean. Missing text shows as "-", while getId, getLogo and the list getters return
 * fields as stored.
 */
public class JTOrgValueBean implements Serializable {

	public String id;
	public List<String> org_type;
	public String name;
	public String full_name;
	public String short_name;
	public String former_name;
	public String en_name;
	public String short_description;
	public List<JTInfoBean> tags;
	public List<JTInfoBean> industry;
	public String operation_data;
	public String project_highlights;
	public List<String> funds_currency;
	/**
	 * Fund fields such as investment_amount, annual_revenue and market_value have no getters of
	 * their own. getFundValue takes any of them as its argument.
	 */
	public JTFundBean investment_amount;
	public JTFundBean annual_revenue;
	public String core_resource;
	public JTFundBean manage_capital;
	public String business_model;
	public String website;
	/**
	 * The dates are longs, so an absent value reads as 0, and no getter in this class formats
	 * them.
	 */
	public long establish_date;
	public long investment_date;
	public JTLogoBean logo;
	public String description;
	public JTFundBean market_value;
	public String reg_status;
	public JTFundBean reg_capital;
	public String product_and_service;
	public String employee_num;
	public List<String> legal_id;
	public String homepage_url;
	public String legal_represent_name;
	public String reg_location;
	public String manage_capital_scope;
	public String is_financing;
	public String market_and_customer;

	public List<JTInfoBean> primary_industry;
	public List<JTInfoBean> bp;
	public String project_overview;
	public String investment_phase;
	/**
	 * Formats the fund passed in. Null gives "-". "CNY" uses "¥" with value; any other currency,
	 * null included, uses "$" with value_usd.
	 */
	public String getFundValue(JTFundBean jtFundBean){
		if (jtFundBean == null)
			return "-";
		String currency = jtFundBean.currency;
		String stringValue = "CNY".equals(currency) ? "¥" : "$";
		// A CNY fund with value "1000" yields "¥" followed by formatMoney("1000", true). Any other
		// currency reads value_usd and ignores value, even when value is set.
		String amount = "CNY".equals(currency) ? jtFundBean.value : jtFundBean.value_usd;
		// How a null amount and the true flag are handled is up to AppUtils.formatMoney; this
		// method runs no check on amount before the call.
		String moneyString = AppUtils.formatMoney(amount, true);
		stringValue += moneyString;
		return stringValue;
	}
	/**
	 * An ordinary field that has no getter or setter. getIndustry reads industry, not this list.
	 */
	public List<JTInfoBean> primary_industry_old;

	public String getDescription() {
		return description == null ? "-" : description;
	}

	public String getEn_name() {
		return en_name == null ? "-" : en_name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name == null ? "-" : name;
	}

	public JTLogoBean getLogo() {
		return logo;
	}

	public JTFundBean getManage_capital() {
		return manage_capital;
	}

	public String getManage_capital_scope() {
		return manage_capital_scope;
	}

	/**
	 * Joins currencies with "、", so ["CNY", "USD"] gives "CNY、USD". A null or empty list gives
	 * "-".
	 */
	public String getFunds_currency() {
		// isListEmpty covers both null and an empty list, so the loop below runs only when there
		// is at least one currency.
		if (AppUtils.isListEmpty(funds_currency)) {
			return "-";
		} else {
			StringBuilder cuttencys = new StringBuilder();
			Stream.of(funds_currency).forEach(new Consumer<String>() {
				@Override
				public void accept(String currency) {
					// The separator is added only once text already exists, so a single currency
					// gives just "CNY" with nothing before or after it.
					if (cuttencys.length() != 0)
						cuttencys.append("、");
					cuttencys.append(currency);
				}
			});
			return cuttencys.toString();
		}
	}

	public String getWebsite() {
		return website == null ? "-" : website;
	}

	/**
	 * Joins the labels of industry, not industry_old as JTValueBean does, with " / ". Returns "-"
	 * when the list is null or empty.
	 */
	public String getIndustry() {
		if (this.industry == null || this.industry.size() == 0) {
			return "-";
		}
		StringBuilder tempText = new StringBuilder();

		for (int i = 0; i < this.industry.size(); i++) {
			// The check uses the builder's length, not the index. If the first label is empty, the
			// next label is appended with no separator in front; labels A and B give "A / B".
			if (tempText.length() > 0) {
				tempText.append(" / ");
			}
			// Reads label, while getIndustry in JTOrgTableData reads name.
			tempText.append(this.industry.get(i).label);
		}
		return tempText.toString();
	}

	public List<String> getOrg_type() {
		return org_type;
	}

	public void setOrg_type(List<String> org_type) {
		this.org_type = org_type;
	}

	public List<JTInfoBean> getPrimary_industry() {
		return primary_industry;
	}

	public void setPrimary_industry(List<JTInfoBean> primary_industry) {
		this.primary_industry = primary_industry;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEn_name(String en_name) {
		this.en_name = en_name;
	}

	public void setFunds_currency(List<String> funds_currency) {
		this.funds_currency = funds_currency;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogo(JTLogoBean logo) {
		this.logo = logo;
	}

	public void setManage_capital(JTFundBean manage_capital) {
		this.manage_capital = manage_capital;
	}

	public void setManage_capital_scope(String manage_capital_scope) {
		this.manage_capital_scope = manage_capital_scope;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

}
