/*
 * Groups aggData, a list of JTTableData rows, and a help string.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTTableListData {
	public JTAggData aggData;
	public List<JTTableData> tableData;
	public String help;

}
