/*
 * Holds the applicant's name and position as plain strings.
 */
package com.ixratia.investment.bean;

/**
 * 意向申请
 *
 */
public class CompanyApply {
    public String name;
    public String position;
}
