/*
 * Flat profile of an investor: identity, company and organization names and ids, follow and fan
 * counts, and city and role arrays. Public fields are read and written directly, with no accessors
 * or checks.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestorBasic implements Serializable {
    public String areaBelong;
    public String avatar;
    public boolean beScreen;
    public String[] city;
    public int comId;
    public String comName;
    public String comPosition;
    public int entityType;
    public int fansNum;
    public int focusNum;
    public boolean followed;
    public String[] identityRoles;
    public String intro;
    public String myIntro;
    public String name;
    public int orgId;
    public String orgName;
    public String orgTypeEnum;
    public String position;
    public int uid;
    public int viewCount;
}
