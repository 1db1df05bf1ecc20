/*
 * Holds the current page and page size as strings; CCRequest's two-argument setPageInfo fills it
 * through the public fields.
 */
package com.ixratia.investment.module.live.model.requestReq;

public class CCRequestPage {
    public String currentPage;
    public String pageSize;

    public CCRequestPage() {
    }

    public CCRequestPage(String currentPage, String pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
