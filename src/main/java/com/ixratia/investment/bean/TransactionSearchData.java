/*
 * Wraps one page of transactions under the result field.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Transaction search result.
 */
public class TransactionSearchData implements Serializable {

    public TransactionPageData result;
}
