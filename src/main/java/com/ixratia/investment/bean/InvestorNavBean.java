/*
 * Describes a navigation tab with id, name, type, sort permission, a newTab flag and an order.
 */
package com.ixratia.investment.bean;

import androidx.annotation.Nullable;

public class InvestorNavBean {
    public int canSort;
    public String id;
    public String name;
    public int type;
    public boolean newTab;

    public int order ;

    /**
     * Leaves id null and canSort 0, so tabs built this way report canEdit as false.
     */
    public InvestorNavBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public InvestorNavBean(String id, String name, int type, int canSort) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.canSort = canSort;
    }

    public boolean canEdit() {
        // Only the value 1 allows editing; 0 or any other number forbids it.
        return canSort == 1;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof InvestorNavBean) {
            // Tabs are equal when their ids match, whatever their names, types or order.
            return ((InvestorNavBean) obj).id.equals(id);
        }
        // For objects of any other type this is Object identity, which is false here.
        return super.equals(obj);
    }
}
