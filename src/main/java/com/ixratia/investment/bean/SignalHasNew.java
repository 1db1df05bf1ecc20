/*
 * Groups one OpportunityHasNewSignal with a list of WatchCabinHasNewSignal entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SignalHasNew {

    public OpportunityHasNewSignal opportunityHasNewSignal;
    public List<WatchCabinHasNewSignal> watchCabinHasNewSignal;


}
