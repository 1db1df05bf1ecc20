/*
 * Chart data holding a total count and a list of points. Each point is a date with two float
 * values, hot and num.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * summary:行业动态图表类型的bean
 */

public class HotFieldCombinedChartBean {
    /**
     * Public and set apart from data; nothing here recomputes it from the list.
     */
    public int totalNum;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested type, so points can be created without an outer instance.
     */
    public static class DataBean {
        private String date;
        private float hot;
        private float num;

        public String getDate() {
            return date;
        }

        public float getHot() {
            return hot;
        }

        public float getNum() {
            return num;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHot(float hot) {
            this.hot = hot;
        }

        public void setNum(float num) {
            this.num = num;
        }
    }
}
