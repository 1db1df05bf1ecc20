/*
 * Holds the list of project table rows inside ProjectPageData.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ProjectTableData {
    public List<ProjectTableBean> tableData;
}
