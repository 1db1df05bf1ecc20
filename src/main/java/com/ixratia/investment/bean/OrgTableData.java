/*
 * Holds the list of organization rows returned in a search page.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgTableData {
    public List<OrgTableBean> tableData;
}
