/*
 * Serializable profile record whose public fields are set directly, with getters that shape them
 * for display. Absent strings become "-", lists are joined into one line with "、" or " / ", and
 * getFundValue turns a JTFundBean into a currency symbol followed by a formatted amount. The
 * nested SourceData and AddressItem types hold two of its sub-objects.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.text.TextUtils;

import com.ixratia.investment.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

public class JTValueBean implements Serializable {

	public String id;
	public List<String> org_type;
	public String name;
	public String full_name;
	public String short_name;
	public String former_name;
	public String en_name;
	public String short_description;
	public List<JTInfoBean> tags;
	public List<JTInfoBean> tags_old;
	public List<JTInfoBean> industry;
	public List<JTInfoBean> industry_old;
	public String operation_data;
	public String project_highlights;
	public JTFundBean investment_amount;
	public JTFundBean annual_revenue;
	public String core_resource;
	public JTFundBean manage_capital;
	public String business_model;
	public String website;
	public long establish_date;
	public long found_date;
	public JTLogoBean logo;
	public String description;
	public JTFundBean market_value;
	public String reg_status;
	public JTFundBean reg_capital;
	public String product_and_service;
	public String num_employees;
	public String num_employees_range;
	public String credit_number;
	public String legal_id;
	public String project_overview;
	public String homepage_url;
	public String legal_represent_name;
	public String employee_num;
	public AddressItem address1;
	public AddressItem address2;
	public String hot_score;
	public String manage_capital_scope;
	public String reg_location;
	public String office_address;
	public String investment_phase;
	public String last_investment_phase;
	public JTFundBean last_investment_amount;
	public List<JTInfoBean> bp;
	public String is_financing;
	public String has_bp;
	public String market_and_customer;
	public Object ticker;
	public List<List<JTInfoBean>> standard1;// 新国标
	public String trend;
	public String bp_settings;
	public List<String> funds_currency;
	public SourceData _source_from;
	public List<JTInfoBean> portrait_business_tags;
	public List<JTInfoBean> portrait_jt_tags;
	public List<JTInfoBean> portrait_get_honor_tag;
	public List<JTInfoBean> primary_industry;
	public List<CompanyManagerBean> first_member;
	public String industry_v2;
	public long last_modified_at;
	/**
	 * Returns "-" for a null bean. Currency "CNY" selects "¥" and the value field; any other
	 * currency, including null, selects "$" and value_usd. The chosen string goes through
	 * AppUtils.formatMoney(amount, true), and its result is appended after the symbol.
	 */
	public String getFundValue(JTFundBean jtFundBean){
		if (jtFundBean == null)
			return "-";
		String currency = jtFundBean.currency;
		String stringValue = "CNY".equals(currency) ? "¥" : "$";
		String amount = "CNY".equals(currency) ? jtFundBean.value : jtFundBean.value_usd;
		String moneyString = AppUtils.formatMoney(amount, true);
		stringValue += moneyString;
		return stringValue;
	}

	/**
	 * True whenever first_member has at least one entry, regardless of its contents.
	 */
	public boolean hasCompanyManager(){
		return !AppUtils.isListEmpty(first_member);
	}

	/**
	 * Also requires the first member's uid to be non-empty; the && short-circuit means get(0) runs
	 * only after the list is known to be non-empty.
	 */
	public boolean hasRegisterPlatform(){
		return !AppUtils.isListEmpty(first_member) && !TextUtils.isEmpty(first_member.get(0).getUid());
	}

	/**
	 * These display getters substitute "-" for null, unlike getId, getLogo and the other plain
	 * getters, which return the field as stored.
	 */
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
	 * Returns "-" for an empty list, otherwise joins entries with "、" and no leading separator, so
	 * ["CNY", "USD"] gives "CNY、USD".
	 */
	public String getFunds_currency() {
		if (AppUtils.isListEmpty(funds_currency)) {
			return "-";
		} else {
			StringBuilder cuttencys = new StringBuilder();
			Stream.of(funds_currency).forEach(new Consumer<String>() {
				@Override
				public void accept(String currency) {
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
	 * Reads industry_old, not industry, and joins each entry's label with " / ", so labels X and Y
	 * give "X / Y"; an empty or null list gives "-".
	 */
	public String getIndustry() {
		if (industry_old == null || industry_old.size() == 0) {
			return "-";
		}
		StringBuilder tempText = new StringBuilder();

		for (int i = 0; i < industry_old.size(); i++) {
			if (tempText.length() > 0) {
				tempText.append(" / ");
			}
			tempText.append(industry_old.get(i).label);
		}
		return tempText.toString();
	}


	/**
	 * Uses only the first inner list of standard1, joining names with " / ". It returns null, not
	 * "-", when standard1 is null or empty, and "" when that first inner list has no entries.
	 */
	public String getStandard1() {
		if (standard1 != null && standard1.size() != 0) {
			StringBuilder tempText = new StringBuilder();
			for (JTInfoBean jtInfoBean : standard1.get(0)) {
				if (tempText.length() > 0) {
					tempText.append(" / ");
				}
				tempText.append(jtInfoBean.name);
			}
			return tempText.toString();
		}
		return null;
	}


	public List<String> getOrg_type() {
		return org_type;
	}

	public List<JTInfoBean> getPrimary_industry() {
		return primary_industry;
	}

	/**
	 * Setters store the value as passed; the "-" substitution happens only in the getters.
	 */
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

	public void setOrg_type(List<String> org_type) {
		this.org_type = org_type;
	}

	public void setPrimary_industry(List<JTInfoBean> primary_industry) {
		this.primary_industry = primary_industry;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * Carries only last_investment_phase for the _source_from field.
	 */
	public static class SourceData implements Serializable {
		public String last_investment_phase;
	}

	/**
	 * Value and label string pair used by address1 and address2.
	 */
	public static class AddressItem implements Serializable{
		public String value;
		public String label;
	}

}
