/*
 * Wraps the list of competitor rows for one table response.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompetitorsTableData {

    public List<CompetitorsTableBean> tableData;
}
