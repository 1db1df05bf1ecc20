/*
 * Serializable name and count pair for a tag, with plain getters over public fields.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A tag with a count.
 */
public class TagInfoBean implements Serializable {

    public String name;
    public int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
