/*
 * One past financing round: phase, date, amount and asset as text, plus the list of investing
 * entities.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyPastFinanceData implements Serializable {
    public String phase;
    public String financeDate;
    public String financeAmount;
    public String asset;
    public List<CompanyInvestEntity> investEntity;
}
