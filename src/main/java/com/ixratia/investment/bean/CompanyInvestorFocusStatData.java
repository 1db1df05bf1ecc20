/*
 * Holds one x label with its float hotness value.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyInvestorFocusStatData implements Serializable{
    public String x;
    public float hotness;
}
