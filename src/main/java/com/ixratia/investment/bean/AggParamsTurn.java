/*
 * Extends AggParams with one AggField naming a field and an aggregation type, attached through
 * setAggField after construction.
 */
package com.ixratia.investment.bean;

public class AggParamsTurn extends AggParams {


    public AggField aggField;

    public void setAggField(AggField aggField) {
        this.aggField = aggField;
    }

    public static class AggField {

        public AggField(String fieldName, String aggType) {
            this.fieldName = fieldName;
            this.aggType = aggType;
        }

        public String fieldName;
        public String aggType;

    }
}
