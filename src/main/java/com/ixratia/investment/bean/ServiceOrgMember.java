package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A member of a service organisation; isExpend/lines fields keep the intro expand state of the row.
 */
public class ServiceOrgMember implements Serializable {

    public int uid;
    public int pid;
    public String name;
    public String logo;
    public String intro;
    public String pidView;
    public boolean register;
    public String[] identityRoles;
    public boolean isExpend;
    public boolean isExpendAfter;
    public int lines;
    public int linesAfter;

    public int getUid() {
        return uid;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
