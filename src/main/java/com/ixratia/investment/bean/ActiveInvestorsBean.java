/*
 * One active investor: ids, name, organization, position, avatar, and string arrays of focus
 * industries and roles.
 */
package com.ixratia.investment.bean;

/*
 * 活跃投资人
 */
public class ActiveInvestorsBean {
    public String avatar;
    public String[] focusIndustry;
    public String[] identityRoles;
    public int investorId;
    public String name;
    public String orgName;
    public String position;
    public int uid;
}
