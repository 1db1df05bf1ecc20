/*
 * A Serializable category and y value, both strings; the constructor takes cate before y.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class FinanceEntry implements Serializable {
    public String y;
    public String cate;

    public FinanceEntry(String cate, String y) {
        this.cate = cate;
        this.y = y;
    }

    public FinanceEntry() {
    }
}
