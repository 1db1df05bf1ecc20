/*
 * Trade figures for one phase: a count, an amount and that amount's percent as floats.
 */
package com.ixratia.investment.bean;

public class PhaseData {
    public String phase;
    public int tradeCount;
    public float tradeAmount;
    public float tradeAmountPercent;

}
