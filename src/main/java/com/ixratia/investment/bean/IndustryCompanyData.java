/*
 * A page of IndustryCompany rows, with its counters as plain public int fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryCompanyData {
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<IndustryCompany> data;
}
