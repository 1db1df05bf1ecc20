/*
 * One company user's name, position and role, tied to a company ccid.
 */
package com.ixratia.investment.bean;

public class CompanyUsersBean {
    public String name;
    public String position;
    public String role;
    public int ccid;
}
