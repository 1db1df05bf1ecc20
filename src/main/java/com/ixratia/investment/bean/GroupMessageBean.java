/*
 * Mutable record of a group message entry: an id, a ccid value, a logo, a name and a ChatGroupBean
 * list. Each field is read and written only through its own getter and setter, and none depends on
 * another.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 群消息
 */

public class GroupMessageBean {


    private int createToCcid;
    private String groupLogo;
    private String groupName;
    private int id;
    /**
     * The setter stores the given list reference, and the getter returns that same list, or null
     * if it was never set.
     */
    private List<ChatGroupBean> inmailGroups;

    public int getCreateToCcid() {
        return createToCcid;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public List<ChatGroupBean> getInmailGroups() {
        return inmailGroups;
    }

    public void setCreateToCcid(int createToCcid) {
        this.createToCcid = createToCcid;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInmailGroups(List<ChatGroupBean> inmailGroups) {
        this.inmailGroups = inmailGroups;
    }


}
