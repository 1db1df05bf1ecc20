package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Average and median trade amount of a period.
 */
public class TradeData implements Serializable {

    public String statDate;
    public float tradeAverage;
    public float tradeMedian;
}
