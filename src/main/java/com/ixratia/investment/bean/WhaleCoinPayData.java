/*
 * Public-field record of a paid service for a company: ids, value, logo, name, service start and
 * end times, and a status flag.
 */
package com.ixratia.investment.bean;

public class WhaleCoinPayData {

    public int id;
    public int ccid;
    public int value;
    public String comLogo;
    public String cname;
    public long serviceStart;
    public long serviceEnd;
    public boolean status;
}
