/*
 * Gathers the basic info with employee, partner and change-record lists into one object that
 * travels together.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class BusinessInfo {

    public BusinessBasicInfo basicInfo;
    public List<BusinessEmployees> employees;
    public List<BusinessPartners> partners;
    public List<BusinessChangeRecord> changeRecords;


}
