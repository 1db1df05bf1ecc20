/*
 * Builds a paged investor list request; each setter stores its value and returns this, so calls
 * chain, e.g. new InvestorListReq().setCurrentPage(1).setPageSize(20).
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InvestorListReq  {
    public int currentPage;
    public List<FiltersBean> filters;
    public String moduleInfoId;
    public int pageSize;
    /**
     * Stays null unless a setRecordType overload runs; both overloads leave it as "all", so the
     * order in which they are called does not matter.
     */
    public String recordType;

    public InvestorListReq setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public InvestorListReq setFilters(List<FiltersBean> filters) {
        this.filters = filters;
        return this;
    }

    public InvestorListReq setModuleInfoId(String moduleInfoId) {
        this.moduleInfoId = moduleInfoId;
        return this;
    }

    public InvestorListReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 忽略参数，始终查询全部（all）
     */
    public InvestorListReq setRecordType(String recordType) {
        this.recordType = "all";
        return this;
    }

    /**
     * 查询全部（all）
     */
    public InvestorListReq setRecordType() {
        this.recordType = "all";
        return this;
    }
}
