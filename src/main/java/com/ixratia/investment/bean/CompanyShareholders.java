/*
 * One shareholder's name, ratio and registered capital, all kept as text.
 */
package com.ixratia.investment.bean;

public class CompanyShareholders {
    public String name;
    public String ratio;
    public String regCapital;
}
