/*
 * Serializable row record whose public fields are set directly, grouping company, change,
 * financing, cooperation and report fields in one class. Getters read those fields for display,
 * turning a null string into "" and reducing a list field either to its first entry or to one
 * joined string, so callers never see the raw lists through them.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;

import java.io.Serializable;
import java.util.List;

public class JTOrgTableData implements Serializable {

	public String id;
	public String user_name;
	public List<JTInfoBean> analyst;
	public String report_id;
	public String level;
	public String type;
	public String tag_id;
	public String phase;
	public String description;
	public String summary;
	public JTFundBean investment_amount;
	public String cid;
	public String industry_name;
	public String project_highlights;
	public String attach_uid;
	public String reportId;
	public String title;
	public String reportType;
	public String page;
	public long publishTime;
	public String short_description;
	public String name;
	public long last_modified_at;
	public long invest_date;
	public List<JTInfoBean> industry_old;
	public List<JTInfoBean> industry_tag;
	public String brief;
	public List<JTInfoBean> industry;
	public List<JTInfoBean> com_name;
	public List<JTInfoBean> com_full_name;
	public List<JTInfoBean> shortName;
	public List<JTInfoBean> similarity_name;
	public List<JTInfoBean> related_id;
	public List<JTInfoBean> similar_cid;

	public String mKeyWord;

	public long change_date;
	public String change_item;
	public String change_before;
	public String change_after;
	public JTFundBean finance_amount;
	public String finance_phase;
	public String inv_type;
	public List<JTInfoBean> investor;
	public long finance_date;
	public String ratio;
	public String change_item_type;

	public String coop_times;
	public String coop_phase;

	public long publish_time;
	public String report_type;
	public List<JTInfoBean> coop_industry1;

	public String entrepreneur_identity;
	public String is_entrepreneur;
	public List<JTInfoBean> legal_name;
	public JTFundBean capital;
	public JTFundBean total_finance_amount;
	public String has_bp;
	public JTFundBean invested_value;

	public JTLogoBean avatar;
	public String logo_string;

	public JTOrgTableData() {
	}

	/**
	 * Returns the first com_full_name entry, or null when AppUtils.isListEmpty reports the list
	 * empty, so callers must check for null before reading the result.
	 */
	public JTInfoBean getCompanyName() {
		if (AppUtils.isListEmpty(com_full_name)){
			return null;
		}
		return com_full_name.get(0);
	}

	public String getDescription() {
		return description == null ? "" : description;
	}

	/**
	 * Returns null when com_full_name is empty; otherwise joins the name of each industry entry
	 * with "、", adding the separator only once the builder holds text, so names A and B give "A、B"
	 * and a null industry list gives "".
	 */
	public String getIndustry() {
		if (AppUtils.isListEmpty(com_full_name)){
			return null;
		}
		StringBuilder sb = new StringBuilder();
		if (industry != null) {
			Stream.of(industry).forEach(new Consumer<JTInfoBean>() {
				@Override
				public void accept(JTInfoBean industry) {
					if (sb.length() != 0) {
						sb.append("、");
					}
					sb.append(industry.name);
				}
			});
		}
		return sb.toString();
	}

	/**
	 * Formats the invest_date long with the pattern yyyy-MM-dd through DateFormatUtils.long2Str.
	 */
	public String getInvest_date() {
		return DateFormatUtils.long2Str(invest_date, "yyyy-MM-dd");
	}

	public String getLevel() {
		return level == null ? "" : level;
	}

	public String getPhase() {
		return phase == null ? "" : phase;
	}

	/**
	 * Checks null and size directly instead of through AppUtils, returning "" rather than null
	 * when similar_cid has no entries; otherwise only the first entry's id is used.
	 */
	public String getSameProjectCid() {
		if (similar_cid == null || similar_cid.size() == 0)
			return "";
		return similar_cid.get(0).id;
	}

	/**
	 * Returns "" for an empty similarity_name list, otherwise only the first entry's name; later
	 * entries are ignored.
	 */
	public String getSameProjectName() {
		if (AppUtils.isListEmpty(similarity_name)){
			return "";
		}
		return similarity_name.get(0).name;
	}

	/**
	 * Same first-entry rule as above, applied to industry_tag.
	 */
	public String getTagName() {
		if (AppUtils.isListEmpty(industry_tag)){
			return "";
		}
		return industry_tag.get(0).name;
	}

	public String getUser_name() {
		return user_name == null ? "" : user_name;
	}

	/**
	 * Sets only change_date; every other field keeps its default of null or 0.
	 */
	public JTOrgTableData(long change_date) {
		this.change_date = change_date;
	}

}
