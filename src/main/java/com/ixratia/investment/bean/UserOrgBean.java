/*
 * Plain holder for an organisation's name, logo, numeric id and type code.
 */
package com.ixratia.investment.bean;

public class UserOrgBean {
    public String orgName;
    public String orgLogo;
    public int orgId;
    public int orgType;
}
