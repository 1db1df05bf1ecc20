/*
 * Plain data holder for one past financing round, with its investors kept as a string list.
 */
package com.ixratia.investment.module.project.profile.model;

import java.util.List;

public class PastInvest {
    public String phase;
    public String finance_date;
    public String finance_value;
    public String finance_amount;
    public List<String> investor;
}
