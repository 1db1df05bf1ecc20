/*
 * Pairs an int type tag with an untyped payload that readers cast by type.
 */
package com.ixratia.investment.bean;

public class DiscoverItem {
    public int    type;
    public Object object;
    public DiscoverItem(){}
    public DiscoverItem(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
