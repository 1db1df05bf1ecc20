/*
 * Holds the list of report rows for a page.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ReportTableData {

    public List<ReportTableBean> tableData;
}
