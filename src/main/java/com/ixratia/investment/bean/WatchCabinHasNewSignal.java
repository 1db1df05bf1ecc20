/*
 * Flags whether new signals exist for the workflow identified by worklflowId.
 */
package com.ixratia.investment.bean;

public class WatchCabinHasNewSignal {

    public boolean hasNewSignal;
    public int worklflowId;

}
