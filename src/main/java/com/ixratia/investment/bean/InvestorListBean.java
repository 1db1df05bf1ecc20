/*
 * Models a paged investor list response nested as result, then data, then tableData, a list of
 * InvestorBean rows. Each row carries avatar, organization, position, focus industries,
 * investments and phase labels, plus client-side flags for a separator and a blur overlay. Every
 * nested class is static and Serializable, so a whole response can be serialized as one object
 * graph.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestorListBean implements Serializable {

    public Result result;

    public static class Result implements Serializable {
        public int currentPage;
        public Data data;
        public int pageSize;
    }

    public static class Data implements Serializable {
        public List<InvestorBean> tableData;
    }

    public static class InvestorBean implements Serializable {
        public Avatar avatar;
        public String id;
        public String name;
        public String org_name;
        public String position;
        public String position_level;
        public boolean is_certificated;
        public List<FocusIndustry> focus_industry;
        public List<FocusIndustry> focus_industry_old;
        public List<Investment> investment;
        public List<String> special_label;
        public List<String> focus_phase;

        public String intro;
        public long last_sensors_time;
        public boolean hasBrowsed;
        public boolean isCommunicate;

        /**
         * Defaults to true, so every row shows a separator unless code clears it.
         */
        public boolean showSeparator = true;
        public boolean showBlurView;//显示遮罩

        public InvestorBean() {
        }

    }

    public static class Avatar implements Serializable {
        public String imagePath;

    }

    public static class FocusIndustry implements Serializable {
        public String name;

    }

    public static class Investment implements Serializable {
        public String name;

    }
}
