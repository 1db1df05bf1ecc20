/*
 * Holds one page of name applications as public fields with getters. totalPages and the DataBean
 * list are returned as stored, and setExamineStatus is the only setter in either class, so an
 * item's review status can be updated in place after loading.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of name applications.
 */
public class ApplyNameBean implements Serializable {

    public int totalPages;
    public List<DataBean> data;

    public int getTotalPages() {
        return totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A live application: room, theme, applicant and review status (2 = handled). */
    public static class DataBean implements Serializable {

        public String liveRoomId;
        public String liveTheme;
        public String uid;
        public String name;
        /**
         * An int, so an item the data leaves unset reads as 0. The class comment names 2 as
         * handled, and no other value is given a meaning here.
         */
        public int examineStatus;

        public String getLiveRoomId() {
            return liveRoomId;
        }

        public String getLiveTheme() {
            return liveTheme;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }
    }
}
