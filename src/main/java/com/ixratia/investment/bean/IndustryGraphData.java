/*
 * Groups a list of IndustryEntry values with one String field.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryGraphData {
    public String x; //x轴
    public List<IndustryEntry> entrys;
}
