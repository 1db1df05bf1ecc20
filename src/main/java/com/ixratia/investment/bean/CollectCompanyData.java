/*
 * Paged response extending BaseBean, holding a list of CompanyDataData with its total, page size,
 * page count and current page.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

import java.util.List;

public class CollectCompanyData extends BaseBean {
    public List<CompanyDataData> data;
    public int totalCount;
    public int pageSize;
    public int totalPages;
    public int page;
}
