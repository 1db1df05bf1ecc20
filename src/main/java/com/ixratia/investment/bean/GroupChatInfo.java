/*
 * Mutable record of four int values for a group chat entry: a base id, a list id, a status and a
 * user role. Each is read and written only through its own getter and setter. Status and role are
 * plain int codes whose meanings are not defined here, and all four stay 0 until set.
 */
package com.ixratia.investment.bean;

/**
 * 群组详情
 */

public class GroupChatInfo {

    private int groupBaseId;
    private int inmailGroupListId;
    private int status;
    private int userRole;

    public int getGroupBaseId() {
        return groupBaseId;
    }

    public int getInmailGroupListId() {
        return inmailGroupListId;
    }

    public int getStatus() {
        return status;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setGroupBaseId(int groupBaseId) {
        this.groupBaseId = groupBaseId;
    }

    public void setInmailGroupListId(int inmailGroupListId) {
        this.inmailGroupListId = inmailGroupListId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
