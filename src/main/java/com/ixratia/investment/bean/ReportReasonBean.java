/*
 * A selectable reason whose identity is its label alone: equals and hashCode ignore id, value and
 * isSelected.
 */
package com.ixratia.investment.bean;

import java.util.Objects;

public class ReportReasonBean {
    public int id;
    public String value;
    public String label;
    public boolean isSelected;


    public ReportReasonBean() {

    }

    public ReportReasonBean(String label, boolean isSelected) {
        this.label = label;
        this.isSelected = isSelected;
    }

    public ReportReasonBean(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        // The exact class check means a subclass instance never equals a ReportReasonBean, even
        // with the same label; two null labels are equal.
        if( obj == null || ReportReasonBean.class != obj.getClass()){
            return false;

        }
        ReportReasonBean that = (ReportReasonBean) obj;
        return Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }
}
