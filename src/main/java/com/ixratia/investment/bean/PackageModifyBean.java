/*
 * Carries a collection package's id and its new name as public fields. It has no getters, so both
 * are read through the fields.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Renaming of a collection package.
 */
public class PackageModifyBean implements Serializable {

    public int id;
    public String name;

    public PackageModifyBean() {
    }

    public PackageModifyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
