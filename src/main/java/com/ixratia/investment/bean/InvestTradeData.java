package com.ixratia.investment.bean;

import java.util.List;

/**
 * Trade stats for one int statDate, with a per-phase breakdown in phaseData.
 */
public class InvestTradeData {
    public int statDate;
    public int tradeCount;
    public float tradeAmount;
    public float tradeAverage;
    public float tradeMedian;
    public List<PhaseData> phaseData;
}
