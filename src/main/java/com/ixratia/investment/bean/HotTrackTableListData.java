/*
 * Holds a list of table rows and aggregate data. AggParamsList wraps TransactionHot entries, whose
 * value, count and sum fields are all strings.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class HotTrackTableListData {
	public List<HotTrackTableBean> tableData;
	public AggParamsList aggData;
	
	public static class AggParamsList {
		public List<TransactionHot> tradingmarket;
	}
	public static class TransactionHot {
		public String value;
		public String valueStr;
		public String count;
		public String sumValue;
		public String label;
		
	}
}
