/*
 * Serializable organisation entry with an id, a name, a logo and its list of Funds.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class ExternalInvestFundBean implements Serializable {
    public int orgId;
    public String orgName;
    public String logo;
    public List<Funds> funds;
}
