/*
 * One past financing round: amount, date and valuation kept as strings, plus a list of investor
 * strings.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class PastInvest {
    public String finance_amount;
    public List<String> investor;
    public String phase;
    public String finance_date;
    public String finance_value;
}
