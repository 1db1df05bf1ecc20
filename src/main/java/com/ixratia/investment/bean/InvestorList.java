/*
 * Summary row for one investor in a list: avatar, name, position, intro, focus strings, roles, a
 * registration flag, and both id and uid.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestorList implements Serializable {
    public String avatar;
    public String focusIndustry;
    public String focusPhase;
    public int id;
    public String[] identityRoles;
    public String intro;
    public String name;
    public String position;
    public boolean register;
    public int uid;
}
