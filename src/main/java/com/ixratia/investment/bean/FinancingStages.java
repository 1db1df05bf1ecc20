/*
 * A FilterItem subclass. The two-argument constructor sets desc and val directly, and the
 * three-argument one passes all of them to super.
 */
package com.ixratia.investment.bean;

public class FinancingStages extends FilterItem {
    public FinancingStages(String desc, String val) {
        super.desc = desc;
        super.val = val;
    }

    public FinancingStages() {
        super();
    }

    public FinancingStages(String desc, String val, boolean isSelected) {
        super(desc, val, isSelected);
    }
}
