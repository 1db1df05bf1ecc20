/*
 * Holds parameters for an aggregation request, adding to AggParams an invest_date section.
 * InvestDate carries the field, aggregation type, interval, format, bucket size, key order,
 * minimum document count and one nested Child aggregation. Callers build InvestDate and its Child
 * through the constructors and attach the result with setInvest_date.
 */
package com.ixratia.investment.bean;

public class AggParamsTime extends AggParams {

    public InvestDate invest_date;

    public void setInvest_date(InvestDate invest_date) {
        this.invest_date = invest_date;
    }

    public static class InvestDate {
        public String fieldName;
        public String aggType;
        public String interval;
        public String format;
        public int aggSize;
        public boolean keyOrderAsc;
        public int minDocCount;
        public Child child;

        /**
         * Every field is set only here, but all fields stay public, so any later change is a
         * direct assignment.
         */
        public InvestDate(String fieldName, String aggType, String interval, String format, int aggSize, boolean keyOrderAsc, int minDocCount, Child child) {
            this.fieldName = fieldName;
            this.aggType = aggType;
            this.interval = interval;
            this.format = format;
            this.aggSize = aggSize;
            this.keyOrderAsc = keyOrderAsc;
            this.minDocCount = minDocCount;
            this.child = child;
        }

        /**
         * A single nested aggregation given only a field name and an aggregation type.
         */
        public static class Child {
            public String fieldName;
            public String aggType;

            public Child(String fieldName, String aggType) {
                this.fieldName = fieldName;
                this.aggType = aggType;
            }
        }
    }
}
