package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Rows of a transaction search page.
 */
public class TransactionTableData implements Serializable {
    public List<TransactionTableBean> tableData;
}
