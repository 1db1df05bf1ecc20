/*
 * A plain name/value pair, used for both phases and industries in the investment data.
 */
package com.ixratia.investment.bean;

public class OrgInvestmentPhase {
    public String name;
    public String value;
}
