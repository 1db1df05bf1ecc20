/*
 * Callback through which the filter screen reports its chosen filter string.
 */
package com.ixratia.investment.module.discover.financelatest;

public interface FilterDoneListener {

    void onFilterDone(String filterStr, boolean canceled, int status);

}
