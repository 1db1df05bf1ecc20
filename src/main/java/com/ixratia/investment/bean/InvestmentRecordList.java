/*
 * Two public string fields record an investment's date and its progress phase.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestmentRecordList implements Serializable {
    /**投资时间*/
    public String investDate;
    /**进展阶段*/
    public String phase;
}
