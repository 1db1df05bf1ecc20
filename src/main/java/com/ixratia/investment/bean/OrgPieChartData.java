/*
 * Two tag lists, one for phase and one for industry, that OrgDetailAllData stores as its pie chart
 * data.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgPieChartData {
    public List<TagInfoBean> phase;
    public List<TagInfoBean> industry;
}
