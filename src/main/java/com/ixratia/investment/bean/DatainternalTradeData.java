/*
 * Gathers trade statistics: float totals, averages, medians and their percentages, an int count,
 * and lists of dated, ranked and per-phase records.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class DatainternalTradeData {

	/**
	 * tradeAmount : 35652 tradeAmountPercent : 0.1415 tradeAveragePercent :
	 * 0.0235 tradeCountPercent : 0.1927 tradeAverage : 579 tradeData : [{
	 * "date" : "2015-01-01" , "tradeCount" : 100 , "tradeAmount" : 1000 }]
	 * tradeCount : 100
	 */

	public List<InvestTradeData> tradeData;

	/**
	 * A float keeps about seven significant digits, so an amount such as 35652 is stored exactly,
	 * but much larger totals are rounded.
	 */
	public float tradeAmount;
	public float tradeAmountPercent;
	public float tradeAveragePercent;
	public float tradeCountPercent;
	public float tradeAverage;
	public float tradeMedian;
	public float tradeMedianPercent;
	public int tradeCount;

	public List<RatioBarDataEntity.Record> recordList;

	public List<TradeAmountRankData> tradeAmountRankData;
	public List<TradeCountRankData> tradeCountRankData;
	public List<InvestEveryPhaseNumData> investEveryPhaseNumData;
}
