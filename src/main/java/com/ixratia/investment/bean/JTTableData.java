/*
 * Holds one table row whose public fields cover many kinds of record, so for any one row most
 * fields stay null, zero or false. Getters such as getPhase and getLevel turn null strings into
 * empty ones, and the list helpers return the first element's name or id after checking for empty
 * lists. nodeType together with the isFund flag classifies a row as fund, project or person, and
 * isTop reports whether payType has a value. The class and its nested SearchTag are Serializable.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.text.TextUtils;

import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 表格数据
 */
public class JTTableData implements Serializable {
    public String mKeyWord;
    public JTLinkBean link;
    public JTLogoBean logo;
    public String logo_string;
    public JTLogoBean avatar; //人员头像
    public JTFundBean investment_amount; //融资金额
    public JTFundBean finance_amount; //最新融资金额
    public JTFundBean last_investment_amount; //最新融资金额2
    public JTFundBean capital; //本轮融资
    public JTFundBean invested_value; //投资金额
    public JTFundBean total_finance_amount; //融资总额
    public List<InvestorListBean.FocusIndustry> focus_industry;
    public List<InvestorListBean.FocusIndustry> focus_industry_old;
    public List<String> focus_phase;
    /**
     * getCid reads only the first entry's id.
     */
    public List<JTInfoBean> cid;
    public String finance_phase;
    public List<JTInfoBean> industry;
    public List<JTInfoBean> industry_old;
    public List<JTInfoBean> industry_tag;
    public String industry_name;
    public String ind;
    public List<JTInfoBean> follow_investor;
    public List<JTInfoBean> analyst;
    public List<JTInfoBean> investor;
    public List<JTInfoBean> investor_leaders;
    public String report_id;
    public String tag_id;
    public String id;
    public String report_type;
    /**
     * The only field set by the one-argument constructor.
     */
    public long change_date;
    public long invest_date; //投资时间
    public long finance_date;
    public long listed_date; //上市日期
    public long publish_time;
    public long last_sensors_time;
    public String transaction_count;//融资次数(上市公司)
    public String gen_ind; //通用行业
    public String gics_ind; //GICS 行业
    public List<InvestorListBean.Investment> investment;
    public List<JTInfoBean> similarity_name; //相似项目
    public List<JTInfoBean> similar_cid; //相关项目
    public List<JTInfoBean> com_name;
    public List<JTInfoBean> com_full_name;
    public String investment_phase; //投资轮次
    public String last_investment_phase;
    public List<JTInfoBean> shortName;
    public List<JTInfoBean> ts_tags; //tag
    public List<JTInfoBean> legal_name;
    public List<JTInfoBean> organization;

    public String reportId;
    public String reportType;
    public long publishTime;

    public String industry_map;
    public List<JTInfoBean> related_id;
    public String summary;//摘要
    public String title;

    public String description;//公司详情
    public String short_description;
    public String is_financing; //是否融资
    public String is_investment; //是否投资
    public String is_entrepreneur; //是否是创业者（项目）
    public String entrepreneur_identity; //创始人身份（项目）
    public String ticker_abbr; //证券简称（上市公司）
    public String sec_abbr_A; //三板简称（上市公司）
    public String attach_uid;
    public String has_bp;
    public boolean is_certificated;
    public boolean isCommunicate;
    /**
     * Raw flag; isFund() also requires nodeType "Company", so it can be false even when this is
     * true.
     */
    public boolean isFund;
    public boolean projectBrowsed;

    public String user_name;
    public long last_modified_at;

    public String name;
    /**
     * Compared with "Company" and "Person" by isFund, isProject and isPerson; any other value,
     * null included, makes all three return false.
     */
    public String nodeType;
    public String project_name;
    public String project_num;
    public String pay_light_word;
    public String page;

    public String change_item;
    public String level;//级别
    public String phase;//轮次
    public String desc;//概述
    public String project_highlights;//基本情况
    public String brief;//团队
    public String intro;
    /**
     * A non-empty value makes isTop return true.
     */
    public String payType;
    public List<SearchTag> tags_v3;
    public List<String> special_label;

    public String english_name;//人员英文名
    public String position;//有些人员 会将信息放入这个字段
    public String inv_type;//1领投 0跟投


    public String org_num; //机构数量
    public String org_name;
    public String name_abbr; //机构简称 投资机构
    public List<JTInfoBean> coop_industry1;
    public String ratio;
    public String type;

    public boolean isExpend;
    public boolean isExpendAfter;
    public int lines;//行数
    public int linesAfter;//行数

    public String change_item_type;//变更类型
    public String change_before;//变更前
    public String change_after;//变更后
    public int total_num;
    public String reg_full_name;

    public String coop_phase;
    public String coop_times;

    public String sec_addr;//证券公告url
    public String sec_type;//证券标签
    public String sec_exchange;// 板块
    public int adapterPosition;
    public boolean topRadius;
    public boolean bottomRadius;
    public boolean isSelected;
    public boolean check;

    public JTTableData() {
    }

    /**
     * Sets only change_date; every other field keeps its default.
     */
    public JTTableData(long change_date) {
        this.change_date = change_date;
    }

    /**
     * TextUtils.isEmpty is true for null and "", so those give false, while "x" gives true.
     */
    public boolean isTop(){
        return !TextUtils.isEmpty(payType);
    }


    /**
     * Never returns null; a missing phase comes back as "".
     */
    public String getPhase() {
        return phase == null ? "" : phase;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * 人员职位
     */
    public String getPosition() {
        return position == null ? "" : position;
    }


    /**
     * Returns null when com_full_name is empty, even if industry has entries. Otherwise it joins
     * industry names with 、, so names "A" and "B" give "A、B", and a null or empty industry gives
     * "".
     */
    public String getIndustry() {
        if (AppUtils.isListEmpty(com_full_name)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (industry != null) {
            Stream.of(industry).forEach(new Consumer<JTInfoBean>() {
                @Override
                public void accept(JTInfoBean industry) {
                    // The separator goes in front of every name except the first, so the result
                    // has no leading or trailing 、.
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
     * Returns the first full-name entry, or null when com_full_name is empty, unlike the string
     * getters, which return "".
     */
    public JTInfoBean getCompanyName() {
        if (AppUtils.isListEmpty(com_full_name)) {
            return null;
        }
        return com_full_name.get(0);
    }

    /**
     * @return 获取cid
     */
    public String getCid() {
        // Returns the id of the first cid entry, or "" when the list is empty.
        if (AppUtils.isListEmpty(cid)) {
            return "";
        } else {
            return cid.get(0).id;
        }
    }

    /**
     * For nodeType "Company" exactly one of isFund() and isProject() is true; for example isFund
     * true gives isFund() true and isProject() false.
     */
    public boolean isFund() {
        return "Company".equals(nodeType) && isFund;
    }

    public boolean isPerson() {
        return "Person".equals(nodeType);
    }

    public boolean isProject() {
        return "Company".equals(nodeType) && !isFund;
    }

    /**
     * Name of the first industry_tag entry, or "" when the list is empty.
     */
    public String getTagName() {
        if (AppUtils.isListEmpty(industry_tag)) {
            return "";
        }
        return industry_tag.get(0).name;
    }

    public String getSameProjectName() {
        if (AppUtils.isListEmpty(similarity_name)) {
            return "";
        }
        return similarity_name.get(0).name;
    }

    /**
     * Checks for null and size 0 directly rather than through AppUtils, and returns the first
     * entry's id or "".
     */
    public String getSameProjectCid() {
        if (similar_cid == null || similar_cid.size() == 0) {
            return "";
        }
        return similar_cid.get(0).id;
    }

    /**
     * Element type of tags_v3.
     */
    public static class SearchTag implements Serializable {
        public String id;
        public String name;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    /**
     * Formats invest_date with pattern yyyy-MM-dd through DateFormatUtils.long2Str; invest_date is
     * 0 when it was never set.
     */
    public String getInvest_date(){
        return DateFormatUtils.long2Str(invest_date,"yyyy-MM-dd");

    }
}
