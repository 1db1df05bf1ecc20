/*
 * Holds a FinanceLatest list with a count description, plus one timestamp as a String and one as a
 * long that nothing here keeps in step.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class Group {
	public List<FinanceLatest> beans;
	public String industryCountDesc;
	public String timestamp; //时间戳1
	public long ts;//时间戳2
}
