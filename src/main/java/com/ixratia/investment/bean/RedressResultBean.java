package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Result of a submitted correction.
 */
public class RedressResultBean implements Serializable {

    public int id;

    public int getId() {
        return id;
    }
}
