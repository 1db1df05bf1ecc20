package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A page of transactions.
 */
public class TransactionPageData extends JTPageBean implements Serializable {

    public TransactionTableData data;
}
