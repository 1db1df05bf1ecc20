package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A group setting item whose value is a flag bit.
 */
public class ContentItem implements Serializable {

    public int value;

    public int getValue() {
        return value;
    }
}
