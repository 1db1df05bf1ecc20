package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Sender of a group chat message.
 */
public class UserBean implements Serializable {

    public String avatar;
    public String name;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
