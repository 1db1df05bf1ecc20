package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * @class describe 10大流通股东信息
 */
public class StockHolders implements Serializable {
    /**
     * shareNum and rate are kept as strings.
     */
    public String holderName; // 股东全称
    public String shareNum; //持股数量
    public String rate; // 占总流通股比例
}
