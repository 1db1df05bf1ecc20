/*
 * Wraps the list of member rows in tableData.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class MembersTableData {
    public List<MembersTableBean>  tableData;
}
