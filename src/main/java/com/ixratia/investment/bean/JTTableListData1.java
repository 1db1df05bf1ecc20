package com.ixratia.investment.bean;

import java.util.List;

/**
 * Same shape as JTTableListData, but its rows are JTTableData1.
 */
public class JTTableListData1 {
	public JTAggData aggData;
	public List<JTTableData1> tableData;
	public String help;

}
