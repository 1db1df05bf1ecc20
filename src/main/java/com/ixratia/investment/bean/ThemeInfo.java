package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * The theme an entry belongs to.
 */
public class ThemeInfo implements Serializable {

    public int id;
    public String name;
    public ThemeIcon icon;
}
