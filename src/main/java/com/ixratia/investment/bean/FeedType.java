/*
 * A selectable feed type option.
 */
package com.ixratia.investment.bean;

public class FeedType {

    /**
     * Starts at -1, so an instance whose value was never assigned reads -1 rather than 0. Both
     * constructors leave it there.
     */
    public int value = -1;
    public String desc;
    public boolean isSelected;
    public String crmType;

    public FeedType() {
    }

    public FeedType(String desc, boolean isSelected) {
        this.desc = desc;
        this.isSelected = isSelected;
    }
}
