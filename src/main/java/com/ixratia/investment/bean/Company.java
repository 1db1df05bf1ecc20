/*
 * Groups one company data payload with timestamps, a newAdd count and flags.
 */
package com.ixratia.investment.bean;

public class Company {
    public int newAdd;
    public long ts;
    public long lastTs;
    public boolean valid;
    public CompanyData data;
    public String idNum;
    public boolean hasFollowedLabel;
}
