package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A company shown on a theme entry.
 */
public class ThemeCompany implements Serializable {

    public int ccid;
    public String name;
    public String logo;
    public String industry;
    public String brief;
    public int follow;
}
