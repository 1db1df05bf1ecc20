/*
 * A name/value pair whose constructor takes name first and then value.
 */
package com.ixratia.investment.bean;

public class PositionIdentity {
    public String value;
    public String name;

    public PositionIdentity(String name, String value)
    {
        this.name = name;
        this.value = value;
    }
}
