/*
 * Pairs a line number (index) with its text. The constructors and getters store and return both
 * values as given, with no checks.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A numbered line of the new-version text.
 */
public class ContentItemBean implements Serializable {

    public int index;
    public String message;

    public ContentItemBean() {
    }

    public ContentItemBean(int index, String message) {
        this.index = index;
        this.message = message;
    }

    public int getIndex() {
        return index;
    }

    public String getMessage() {
        return message;
    }
}
