/*
 * Shared paging fields, extended by ProSetDetailCompanyData; Serializable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class PageInfoBean implements Serializable {

    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;

}
