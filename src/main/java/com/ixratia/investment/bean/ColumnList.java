/*
 * Wraps a list of ColumnListData rows under one data field.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ColumnList {
    public List<ColumnListData> data;
}
