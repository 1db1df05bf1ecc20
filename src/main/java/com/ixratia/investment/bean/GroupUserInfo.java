package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A group member mention: value is the uid, text the shown name.
 */
public class GroupUserInfo implements Serializable {

    public String value;
    public String text;

    public GroupUserInfo() {
    }

    public GroupUserInfo(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
