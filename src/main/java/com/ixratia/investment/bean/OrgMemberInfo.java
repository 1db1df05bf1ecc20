/*
 * One member: user info plus string arrays of focus industries and preferred phases.
 */
package com.ixratia.investment.bean;

public class OrgMemberInfo {
    public String[] focusIndustry;
    public String[] preferPhase;
    public OrgMemberUser userInfo;
}
