/*
 * Holds one table row for an investment listing, with small nested beans for company names, short
 * names and industries. The public fields are filled directly. The getters turn them into display
 * values: invest_date becomes a formatted date string, several strings fall back to empty instead
 * of null, the first company name is picked, and industry names are joined into one line.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;

import java.util.List;

public class TableDataBean {
    public String user_name;
    public String id;
    public String name;
    public String description;
    public JTLogoBean avatar;
    public String type;

    public long invest_date;
    public String level;
    public List<ShortNameBean> shortName;
    public List<CompanyFullNameBean> com_full_name;
    public String short_description;
    public String coop_times;
    public String phase;
    public String coop_phase;
    public JTFundBean finance_amount;
    public List<CompanyFullNameBean> industry;
    public List<coop_industryBean> coop_industry1;


    /**
     * targetApiName selects which detail screen an id belongs to, as listed below.
     */
    public static class CompanyFullNameBean {
        public String id;
        public String name;
        /*1.analysis_company:公司详情
        　2.machine_investor:投资人详情
*/
        public String targetApiName;
    }

    public static class coop_industryBean {
        public String name;
    }

    public static class ShortNameBean {
        public String id;
        public String name;
    }

    /**
     * Returns text, not the long; callers that need the raw value read invest_date directly.
     */
    public String getInvest_date() {
        return DateFormatUtils.long2Str(invest_date, "yyyy-MM-dd");
    }

    /**
     * This getter and the three below return "" for null, so views can set the text without a null
     * check.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getPhase() {
        return phase == null ? "" : phase;
    }


    /**
     * Returns null when AppUtils.isListEmpty reports the list empty; otherwise it returns only the
     * first entry, and later entries are ignored.
     */
    public CompanyFullNameBean getCompanyName() {

        if (AppUtils.isListEmpty(com_full_name)) return null;
        else return com_full_name.get(0);
    }


    // 将行业名称用顿号连接
    public String getIndustry() {
        // Returns null for an empty list, not an empty string, so callers must handle both. Each
        // name after the first is preceded by "、", because the builder is empty only before the
        // first append. For example, names AI and Fintech give "AI、Fintech".
        if (AppUtils.isListEmpty(industry)) return null;
        else {
            // Declared final because the anonymous Consumer below captures it.
            final StringBuilder sb = new StringBuilder();
            Stream.of(industry).forEach(new Consumer<CompanyFullNameBean>() {
                @Override
                public void accept(CompanyFullNameBean value) {
                    if (sb.length() != 0) {
                        sb.append("、");
                    }
                    sb.append(value.name);
                }
            });
            return sb.toString();
        }
    }
}
