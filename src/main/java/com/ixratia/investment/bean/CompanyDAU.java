/*
 * Holds one dau value with its xTime and yTime string labels.
 */
package com.ixratia.investment.bean;

public class CompanyDAU {

    /**
     * yTime : 2015-10
     * xTime : 2015-08
     * dau : 0.7653869324473975
     */

    public String yTime;
    public String xTime;
    public double dau;
}
