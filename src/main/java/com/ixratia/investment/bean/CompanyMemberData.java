/*
 * One company member, with int investor and user ids, display text, a registration flag and
 * identity roles.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyMemberData implements Serializable {
    public int investorId;
    public String name;
    public boolean register;
    public String position;
    public String role;
    public String[] identityRoles;
    public String avatar;
    public String intro;
    public int uid;
}
