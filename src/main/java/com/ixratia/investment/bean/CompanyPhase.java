/*
 * Names a financing phase by a display description and an integer value.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyPhase implements Serializable {
    private static final long serialVersionUID = 1;

    public String desc;
    public String name;
    public int value;
}
