package com.ixratia.investment.bean;

import java.util.List;

/**
 * Same shape as JTTableListData, but its rows are JTOrgTableData.
 */
public class JTOrgTableListData {
	public JTAggData aggData;
	public List<JTOrgTableData> tableData;
	public String help;

}
