/*
 * A boolean flag paired with an opportunity string.
 */
package com.ixratia.investment.bean;

public class OpportunityHasNewSignal {

    public boolean hasNewSignal;
    public String opportunity;
}
