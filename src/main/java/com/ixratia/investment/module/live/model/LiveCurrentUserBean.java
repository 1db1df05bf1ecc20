/*
 * Serializable user details; all ten fields reappear in AgoraMessage with the same names and
 * types.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;

public class LiveCurrentUserBean implements Serializable {
    public String name;
    public String uid;
    public int joinType;
    public int liveUserType;
    public int investorType;
    public String avatar;
    public int enterpriser;
    public int speech;
    public int examineStatus;
    public int roomAction;
}
