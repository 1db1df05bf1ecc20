/*
 * Pairs an integer type tag with an untyped payload object, both set by the constructor.
 */
package com.ixratia.investment.module.project.profile.model;

public class CompanyItem {
    public int type;
    public Object object;

    public CompanyItem(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
