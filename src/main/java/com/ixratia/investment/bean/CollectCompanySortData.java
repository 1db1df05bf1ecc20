/*
 * Pairs a CompanyDataData with a group string. equals and hashCode use groupStr only, so two
 * entries in the same group are equal even when info differs, and a HashSet keeps one entry per
 * group.
 */
package com.ixratia.investment.bean;

public class CollectCompanySortData {
    public CompanyDataData info;
    public String groupStr;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()
                ) {
            return false;
        }

        CollectCompanySortData lhs = (CollectCompanySortData) obj;
        return groupStr != null ? groupStr.equals(lhs.groupStr) : lhs.groupStr == null;
    }

    @Override
    public int hashCode() {
        return groupStr != null ? groupStr.hashCode() : 0;
    }
}
