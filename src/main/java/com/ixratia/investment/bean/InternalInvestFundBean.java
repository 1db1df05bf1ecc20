/*
 * One company, by ccid, with its Funds list; Java serialization of it also requires Funds to be
 * Serializable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InternalInvestFundBean implements Serializable {
    public int ccid;
    public String logo;
    public String name;
    public String legalPerson;
    public List<Funds> funds;
}
