/*
 * Holds one page of follow events. totalPages and the DataBean list are returned as stored, and
 * each DataBean carries the follower's uid, name, avatar and roles together with the follow time
 * and state. followEach and index are the only fields with setters, so those two can be changed on
 * an item after it is loaded.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of followed dynamics.
 */
public class FollowBean implements Serializable {

    public int totalPages;
    public List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A follow event: who followed (uid, name, avatar, roles), when, and whether the follow is mutual. */
    public static class DataBean implements Serializable {

        public String followedUid;
        public String name;
        public String avatar;
        public int investorType;
        public int enterpriser;
        public long createTime;
        /**
         * An int flag rather than a boolean. setFollowEach lets a caller change it on a loaded
         * item, and the shown code gives its values no fixed meaning.
         */
        public int followEach;
        /**
         * Like followEach, it can be assigned after loading through setIndex.
         */
        public int index;

        public String getFollowedUid() {
            return followedUid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getInvestorType() {
            return investorType;
        }

        public int getEnterpriser() {
            return enterpriser;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getFollowEach() {
            return followEach;
        }

        public int getIndex() {
            return index;
        }

        public void setFollowEach(int followEach) {
            this.followEach = followEach;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
