/*
 * One investor search hit: id and name, logo, position, organization and its type, browsed and
 * communication flags, a verify level, role names and a highlight pair.
 */
package com.ixratia.investment.bean;

public class SearchInvestorInfo {
    public int id;
    public String name;
    public String logo;
    public String position;
    public String orgName;
    public String orgTypeEnum;
    public int attachUid;
    public boolean hasBrowsed;
    public boolean isCommunicate;
    public int verify;
    public String[] identityRoles;
    public SearchKeyValue highlight;
}
