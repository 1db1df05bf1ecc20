/*
 * Mutable record of a group's details: two boolean flags, an int id, a total member count, a logo,
 * a name, a ChatMemberInfo list and a RoleFunctionBean list. Every field is private with a plain
 * getter and setter. Nothing is computed, so no call order matters.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 群组详细信息
 */

public class GroupDetailBean {

    /**
     * Both flags default to false until their setters are called.
     */
    private boolean disturb;
    private boolean top;

    private int ccid;
    /**
     * Kept separately from topUserList; nothing here ties this count to that list's size.
     */
    private int totalUserCount;
    private String groupLogo;
    private String groupName;
    /**
     * The setter stores the given list reference as is, and a null argument stays null.
     */
    private List<ChatMemberInfo> topUserList;
    private List<RoleFunctionBean> rolefunc;

    public int getCcid() {
        return ccid;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<RoleFunctionBean> getRolefunc() {
        return rolefunc;
    }

    public List<ChatMemberInfo> getTopUserList() {
        return topUserList;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public boolean isDisturb() {
        return disturb;
    }

    public boolean isTop() {
        return top;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public void setDisturb(boolean disturb) {
        this.disturb = disturb;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRolefunc(List<RoleFunctionBean> rolefunc) {
        this.rolefunc = rolefunc;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopUserList(List<ChatMemberInfo> topUserList) {
        this.topUserList = topUserList;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }
}
