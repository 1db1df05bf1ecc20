/*
 * InvestHistory's id, company, phase code and time, without the display and audit fields.
 */
package com.ixratia.investment.bean;

public class InvestHistoryReq {

    public int id;
    public int companyId;
    public int investPhase;
    public String investTime;
    public String companyName;
}
