/*
 * Plain data holder for one page of companies, with a ts value and a page size.
 */
package com.ixratia.investment.module.project.projectList.model;

import java.util.List;

public class Company {
    public long ts;
    public List<CompanyData> data;
    public String pageSize;
}
