/*
 * One chart point: an x string with its list of FinanceEntry values.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class FinanceChartData implements Serializable {
    public String x;
    public List<FinanceEntry> entrys;
}
