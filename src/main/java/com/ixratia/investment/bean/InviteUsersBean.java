/*
 * Holds one page of invitable users. page is only read through its getter, while setData replaces
 * the whole data list.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users to invite.
 */
public class InviteUsersBean implements Serializable {

    public int page;
    public List<InviteUsersList> data;

    public int getPage() {
        return page;
    }

    public List<InviteUsersList> getData() {
        return data;
    }

    public void setData(List<InviteUsersList> data) {
        this.data = data;
    }
}
