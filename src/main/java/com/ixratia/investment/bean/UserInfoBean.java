/*
 * Serializable record of a chat partner, read through getters. The six-argument constructor fills
 * the profile fields, and orgName is set later through its own setter.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Basic info of a chat partner.
 */
public class UserInfoBean implements Serializable {

    public int id;
    public String name;
    public String company;
    public String avater;
    public String position;
    public boolean register;
    public String orgName;
    public String[] identityRoles;

    public UserInfoBean() {
    }

    /**
     * orgName and identityRoles are not parameters, so both stay null after this constructor.
     */
    public UserInfoBean(int id, String name, String company, String avater, String position, boolean register) {
        this.id = id;
        this.name = name;
        this.company = company;
        this.avater = avater;
        this.position = position;
        this.register = register;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getAvater() {
        return avater;
    }

    public String getPosition() {
        return position;
    }

    /**
     * register is false for instances built with the no-argument constructor.
     */
    public boolean isRegister() {
        return register;
    }

    /**
     * The only setter here; every other field is set through the constructor or by direct
     * assignment.
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
