/*
 * One page of saved companies: data holds this page's CompanyData entries, and the totals count
 * the whole set.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.module.project.projectList.model.CompanyData;

import java.util.List;

public class CollectCompanyData extends BaseBean {
	public int page;
	public int pageSize;
	public int totalPages;
	public int totalCount;
	public List<CompanyData> data;
}
