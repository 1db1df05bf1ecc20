/*
 * Request body for a project search, holding record type, module id, page number and size, and two
 * FiltersBean lists. Setters return this so a request can be built in one chain. Nothing is
 * checked, so unset page values stay 0 and unset lists stay null.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FindProjectReq {

    private String recordType;
    private String moduleInfoId;
    private int currentPage;
    private int pageSize;
    private List<FiltersBean> filters;
    /**
     * Sort conditions reuse FiltersBean, whose asc and isAsc fields carry the direction.
     */
    private List<FiltersBean> orders;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<FiltersBean> getFilters() {
        return filters;
    }

    public String getModuleInfoId() {
        return moduleInfoId;
    }

    public List<FiltersBean> getOrders() {
        return orders;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecordType() {
        return recordType;
    }

    public FindProjectReq setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public FindProjectReq setFilters(List<FiltersBean> filters) {
        this.filters = filters;
        return this;
    }

    public FindProjectReq setModuleInfoId(String moduleInfoId) {
        this.moduleInfoId = moduleInfoId;
        return this;
    }

    public FindProjectReq setOrders(List<FiltersBean> orders) {
        this.orders = orders;
        return this;
    }

    public FindProjectReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindProjectReq setRecordType(String recordType) {
        this.recordType = recordType;
        return this;
    }
}
