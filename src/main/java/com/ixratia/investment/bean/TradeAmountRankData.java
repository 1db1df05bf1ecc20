/*
 * Serializable row holding an organisation id, seq, display text and financeAmount as a double; it
 * has fields only.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Organisation ranked by financing amount.
 */
public class TradeAmountRankData implements Serializable {

    public int orgId;
    public int seq;
    public String name;
    public String logo;
    public String brief;
    public double financeAmount;
}
