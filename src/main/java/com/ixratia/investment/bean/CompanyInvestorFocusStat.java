/*
 * Groups hotness data points under one timeSpan label, serializable with its parent.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyInvestorFocusStat implements Serializable {
    public String timeSpan;
    public List<CompanyInvestorFocusStatData> data;
}
