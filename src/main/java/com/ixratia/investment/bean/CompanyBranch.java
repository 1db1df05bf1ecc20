/*
 * Holds a branch's name and url.
 */
package com.ixratia.investment.bean;

public class CompanyBranch {
    public String name;
    public String url;
}
