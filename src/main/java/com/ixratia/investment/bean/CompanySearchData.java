/*
 * Extends JTBaseData with a result that holds one page of company table data.
 */
package com.ixratia.investment.bean;

public class CompanySearchData extends JTBaseData {
    public CompanyPageData result;
}
