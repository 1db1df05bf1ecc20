/*
 * Holds an industry name, description and int value, serializable with a fixed version id.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyIndustry implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name; //行业名称
    public String desc;
    public int value;
}
