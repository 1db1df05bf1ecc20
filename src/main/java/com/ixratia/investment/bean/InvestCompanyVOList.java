/*
 * One company with its investmentRecordList; Java serialization also requires InvestmentRecordList
 * to be Serializable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestCompanyVOList implements Serializable {
    public int id;
    public String name;
    public String logo;
    public String brief;
    public boolean hasBP;
    public List<InvestmentRecordList> investmentRecordList;

}
