package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @class describe 股票持股人
 */
public class StockShareHolder implements Serializable {
    /**
     * reportDate is a string; each holders entry is Serializable too.
     */
    public String reportDate; //上市报表日期
    public List<StockHolders> holders; // 股东信息
}
