/*
 * One point of an investment chart, with date, total and amount all held as strings. It is
 * Serializable so it can travel inside OrgDictData.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class OrgInvestChartVOList implements Serializable {

    public String date;
    public String total;
    public String amount;
}
