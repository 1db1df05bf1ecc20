/*
 * Holds one page of live-room and activity entries with its paging counters, each entry a DataBean
 * carrying a list of UsersBean participants. DataBean implements the list adapter library's
 * MultiItemEntity interface, so a multi-type adapter calls getItemType on each entry to pick its
 * row layout. The head image and poster getters return a URL passed through ImageUrlUtils with 80,
 * not the stored field. Every other getter and setter reads or writes its field directly.
 * UsersBean defines equals and hashCode over the same three fields so participants can be compared
 * or kept in hash collections.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import com.ixratia.investment.utils.ImageUrlUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

/**
 * The paging counters are plain ints, so any counter never set reads 0, while data stays null
 * until setData is called.
 */
public class LiveBean {

    private List<DataBean> data;
    private int page;
    private int pageSize;
    private int totalCount;
    private int totalPages;

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One entry of the page; its time fields are longs and its counts ints, each 0 until set, and
     * users stays null until set.
     */
    public static class DataBean implements MultiItemEntity {
        private long actEnd;
        private long actStart;
        private String actName;
        private String allActivityTypeEnum;
        private long applyEnd;
        private int joinRoomType;
        private String wxShareDesc;
        private String wxShareTitle;
        private String wxShareImgUrl;
        private String headImgUrl;
        private String id;
        private String liveAndActivityType;
        private String liveId;
        private String liveRoomTypeEnum;
        private boolean experienceStatus;
        private String liveTheme;
        private int onlineUsersCount;
        private String posterUrl;
        private int preCount;
        private long preStartTime;
        private int roomOwnerUid;
        private long startTime;
        private boolean subscribed;
        private int totalViewCount;
        /**
         * Stored and returned as given by getType and setType; getItemType never reads it, because
         * its own local variable of the same name shadows this field.
         */
        private int type;
        private String unit;
        private List<UsersBean> users;
        private long currentServerTimeMillis;

        public long getActEnd() { return actEnd; }

        public String getActName() { return actName; }

        public long getActStart() { return actStart; }

        public String getAllActivityTypeEnum() { return allActivityTypeEnum; }

        public long getApplyEnd() { return applyEnd; }

        /**
         * Computed on each call: the stored URL and 80 go through ImageUrlUtils and that result is
         * returned, so the value read back need not match what setHeadImgUrl stored.
         */
        public String getHeadImgUrl() {
            return ImageUrlUtils.compressUpyunImageByHeight(headImgUrl, 80);
        }

        public String getId() { return id; }

        /**
         * Chooses the row kind from two string fields. An activity entry is 3 whatever its room
         * state; otherwise ONLINE gives 0, SUBSCRIBED 1 and CLOSED 2. For example,
         * liveAndActivityType "live" with liveRoomTypeEnum "CLOSED" gives 2, and "activity" with
         * "CLOSED" gives 3.
         */
        @Override
        public int getItemType() {
            int type;
            // equals is called on the field itself, so a null liveAndActivityType throws
            // NullPointerException; for a non-activity entry a null liveRoomTypeEnum throws too,
            // since a switch on a null String does.
            if (liveAndActivityType.equals("activity"))
                type = 3;
            else
                switch (liveRoomTypeEnum) {
                    case "ONLINE":
                        type = 0;
                        break;
                    case "SUBSCRIBED":
                        type = 1;
                        break;
                    case "CLOSED":
                        type = 2;
                        break;
                    // Any other room value falls back to the ONLINE layout rather than failing.
                    default:
                        type = 0;
                }
            return type;
        }

        public int getJoinRoomType() { return joinRoomType; }

        public String getLiveAndActivityType() { return liveAndActivityType; }

        public String getLiveId() { return liveId; }

        public String getLiveRoomTypeEnum() { return liveRoomTypeEnum; }

        public String getLiveTheme() { return liveTheme; }

        public int getOnlineUsersCount() { return onlineUsersCount; }

        /**
         * Like getHeadImgUrl, returns what a different ImageUrlUtils method derives from the
         * stored posterUrl and 80 on every call.
         */
        public String getPosterUrl() {
            return ImageUrlUtils.compressAliyunPoster(posterUrl, 80);
        }

        public int getPreCount() { return preCount; }

        public long getPreStartTime() { return preStartTime; }

        public int getRoomOwnerUid() { return roomOwnerUid; }

        public long getStartTime() { return startTime; }

        public int getTotalViewCount() { return totalViewCount; }

        public int getType() { return type; }

        public String getUnit() { return unit; }

        public List<UsersBean> getUsers() { return users; }

        public String getWxShareDesc() { return wxShareDesc; }

        public String getWxShareImgUrl() { return wxShareImgUrl; }

        public String getWxShareTitle() { return wxShareTitle; }

        public boolean isExperienceStatus() { return experienceStatus; }

        public boolean isSubscribed() { return subscribed; }

        public void setActEnd(long actEnd) { this.actEnd = actEnd; }

        public void setActName(String actName) { this.actName = actName; }

        public void setActStart(long actStart) { this.actStart = actStart; }

        public void setAllActivityTypeEnum(String allActivityTypeEnum) { this.allActivityTypeEnum = allActivityTypeEnum; }

        public void setApplyEnd(long applyEnd) { this.applyEnd = applyEnd; }

        public void setExperienceStatus(boolean experienceStatus) { this.experienceStatus = experienceStatus; }

        public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }

        public void setId(String id) { this.id = id; }

        public void setJoinRoomType(int joinRoomType) { this.joinRoomType = joinRoomType; }

        public void setLiveAndActivityType(String liveAndActivityType) { this.liveAndActivityType = liveAndActivityType; }

        public void setLiveId(String liveId) { this.liveId = liveId; }

        public void setLiveRoomTypeEnum(String liveRoomTypeEnum) { this.liveRoomTypeEnum = liveRoomTypeEnum; }

        public void setLiveTheme(String liveTheme) { this.liveTheme = liveTheme; }

        public void setOnlineUsersCount(int onlineUsersCount) { this.onlineUsersCount = onlineUsersCount; }

        public void setPosterUrl(String posterUrl) { this.posterUrl = posterUrl; }

        public void setPreCount(int preCount) { this.preCount = preCount; }

        public void setPreStartTime(long preStartTime) { this.preStartTime = preStartTime; }

        public void setRoomOwnerUid(int roomOwnerUid) { this.roomOwnerUid = roomOwnerUid; }

        public void setStartTime(long startTime) { this.startTime = startTime; }

        public void setSubscribed(boolean subscribed) { this.subscribed = subscribed; }

        public void setTotalViewCount(int totalViewCount) { this.totalViewCount = totalViewCount; }

        public void setType(int type) { this.type = type; }

        public void setUnit(String unit) { this.unit = unit; }

        public void setUsers(List<UsersBean> users) { this.users = users; }

        public void setWxShareDesc(String wxShareDesc) { this.wxShareDesc = wxShareDesc; }

        public void setWxShareImgUrl(String wxShareImgUrl) { this.wxShareImgUrl = wxShareImgUrl; }

        public void setWxShareTitle(String wxShareTitle) { this.wxShareTitle = wxShareTitle; }

        public static class UsersBean {
            private String avatar;
            private String name;
            private String uid;

            /**
             * Only an object of exactly this class can match, so a subclass instance never does.
             * Fields are compared with TextUtils.equals, which treats two nulls as equal, so two
             * users whose uid, name and avatar are all null are equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || UsersBean.class != obj.getClass()) {
                    return false;
                }
                UsersBean other = (UsersBean) obj;
                return TextUtils.equals(uid, other.uid) && TextUtils.equals(name, other.name)
                        && TextUtils.equals(avatar, other.avatar);
            }

            public String getAvatar() { return avatar; }

            public String getName() { return name; }

            public String getUid() { return uid; }

            /**
             * Hashes the same three fields that equals compares, so equal users always produce
             * equal hashes; Objects.hash accepts null fields.
             */
            @Override
            public int hashCode() { return Objects.hash(uid, name, avatar); }

            public void setAvatar(String avatar) { this.avatar = avatar; }

            public void setName(String name) { this.name = name; }

            public void setUid(String uid) { this.uid = uid; }
        }
    }
}
