/*
 * Search response extending JTBaseData with a ReportPageData result.
 */
package com.ixratia.investment.bean;

public class ReportSearchData extends JTBaseData {

    public ReportPageData result;
}
