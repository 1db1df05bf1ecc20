/*
 * Extends the aggregation parameters with a standard slot that carries a field name, an
 * aggregation type and a script-based child.
 */
package com.ixratia.investment.bean;

/**
 * 响应  HashMap 全部字段
 */
public class AggParamsArea extends AggParams {
    public Standard standard;

    public void setStandard(Standard standard) {
        this.standard = standard;
    }

    public  static  class Standard{
        public String fieldName;
        public String aggType;
        public Child child;

        public Standard(String fieldName,String aggType,Child child) {
            this.fieldName = fieldName;
            this.aggType = aggType;
            this.child = child;
        }

        /**
         * Inside Standard this Child hides AggParams.Child, so the constructor's Child parameter
         * means this script-and-aggType type.
         */
        public static  class Child{
            public String script;
            public  String aggType;

            public Child(String script,String aggType) {
                this.script = script;
                this.aggType = aggType;
            }
        }
    }


}
