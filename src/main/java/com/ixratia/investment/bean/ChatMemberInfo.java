/*
 * Holds one chat group member as public fields with getters. setType is the only setter, so a
 * caller can build an entry and then mark it as the add-member cell (type 1).
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A member of a chat group; type 1 is the add-member cell.
 */
public class ChatMemberInfo implements Serializable {

    public int uid;
    public int type;
    public String avatar;
    public String name;

    public ChatMemberInfo() {
    }

    public int getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
