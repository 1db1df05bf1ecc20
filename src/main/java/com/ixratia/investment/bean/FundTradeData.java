/*
 * Adds one page of TradeFundBean entries to the paging fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

// 分页
public class FundTradeData extends PageInfoBean {
	public List<TradeFundBean> data;
}
