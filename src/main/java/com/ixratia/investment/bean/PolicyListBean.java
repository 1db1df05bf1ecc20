/*
 * One page of policy items, with paging counts.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * No I18N
 */
public class PolicyListBean {
    public int page;
    public int pageSize;
    public int totalPages;
    public int totalCount;

    public List<PolicyBean> data;

    public static class PolicyBean {
        public int id;
        public int type;
        public String title;
        public String source;
        public String content;
        public String district;
        public long publishedDate;
        public int status;
        public int policyId;

        /**
         * Maps type 1 through 4 to fixed Chinese labels for industry, talent, tax and funding
         * policy. Any other value, including 0, returns an empty string.
         */
        public String getTypeLabel() {
            switch (type) {
                case 1:
                    return "产业政策";
                case 2:
                    return "人才政策";
                case 3:
                    return "税收政策";
                case 4:
                    return "资金政策";
                default:
                    return "";
            }
        }

        /**
         * getTypeLabel neither reads nor writes this field, so the two can hold different text.
         */
        public String typeLabel;
    }
}
