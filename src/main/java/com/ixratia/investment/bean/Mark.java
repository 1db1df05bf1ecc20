/*
 * Carries a single status string, null until assigned.
 */
package com.ixratia.investment.bean;

public class Mark {
    public String status;
}
