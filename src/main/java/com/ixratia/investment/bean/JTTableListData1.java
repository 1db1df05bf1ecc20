package com.ixratia.investment.bean;

import java.util.List;

/**
 * Same shape as JTTableListData, but its rows are JTOrgTableData.
 */
public class JTTableListData1 {
	public JTAggData aggData;
	public List<JTOrgTableData> tableData;
	public String help;

}
