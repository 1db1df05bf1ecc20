/*
 * Two public strings, str and total, with no logic.
 */
package com.ixratia.investment.bean;

public class FinanceStr {
    public String str;
    public String total;
}
