/*
 * One chart point: a date string with a float amount and an int total.
 */
package com.ixratia.investment.bean;

public class InvestChart {
    public float amount;
    public String date;
    public int total;
}
