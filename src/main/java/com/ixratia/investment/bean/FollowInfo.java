/*
 * A public-field pair of a type and a followed user id; constructors set either or both.
 */
package com.ixratia.investment.bean;

public class FollowInfo {
    public int type;
    public int followedUid;

    public FollowInfo() {
    }

    public FollowInfo(int followedUid) {
        this.followedUid = followedUid;
    }

    public FollowInfo(int followedUid, int type) {
        this.followedUid = followedUid;
        this.type = type;
    }
}
