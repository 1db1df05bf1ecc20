/*
 * Wraps the list of shareholder rows for one table response.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanyShareHolderTableListData {

    public List<CompanyShareHolderTableData> tableData;
}
