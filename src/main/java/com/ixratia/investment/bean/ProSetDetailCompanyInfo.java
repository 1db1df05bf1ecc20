/*
 * A company row in a project set. Its current and needed phases are Phase objects, and amount is a
 * string whose currency comes from financeAmountUnit.
 */
package com.ixratia.investment.bean;

public class ProSetDetailCompanyInfo {

    public String name;
    public String brief;
    public String industry;
    public String amount;
    public String logo;
    public Phase currentPhase;
    public Phase needPhase;

    public boolean hasBP;

    public int ccid;
    public int financeAmountUnit;//  标的公司：融资金额单位 1=人民币，2=港币，3=美元，4=日元

}
