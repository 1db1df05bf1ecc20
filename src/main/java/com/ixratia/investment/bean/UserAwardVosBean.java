package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * An award on a user profile.
 */
public class UserAwardVosBean implements Serializable {

    public int id;
    public String award;
    public String awardTime;
    public String source;

    public UserAwardVosBean() {
    }
}
