package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Organisation ranked by number of financed companies.
 */
public class TradeCountRankData implements Serializable {

    public int orgId;
    public int seq;
    public String name;
    public String logo;
    public String brief;
    public int financeCompanyCount;
    public float proportion;
}
