package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A coloured label: name and colour (#RRGGBB).
 */
public class Sign implements Serializable {

    public String name;
    public String color;
}
