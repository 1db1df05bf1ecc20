/*
 * Serializable holder for the extra fields of a push message; every field is public and set
 * directly, and only pushTitle also has a getter.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Extra data carried by a push message.
 */
public class RyExtra implements Serializable {

    public String parameter;
    public String type;
    public String content;
    public String contentType;
    public int marketTaskId;
    public int pushTaskId;
    public String livePushCode;
    public String pushTitle;
    public String avatar;
    public String entityname;
    public int gt_pushtype;
    public int notify;
    public String position;
    /**
     * refreshHeaderView is false and the int fields are 0 until something assigns them.
     */
    public boolean refreshHeaderView;
    public String role;
    public String signalType;
    public String uid;
    public String uname;

    public String getPushTitle() {
        return pushTitle;
    }
}
