/*
 * Adds one page of FundcompanyBean entries to the paging fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

// 分页
public class FundcompanysBean extends PageInfoBean {
	public List<FundcompanyBean> data;
}
