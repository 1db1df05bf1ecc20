/*
 * Builds the request that starts or schedules a live session. It holds the theme, introduction,
 * poster, presentation files, join rule and lists of admins, guests and invited listeners as
 * private fields with getters and setters. One setRoomUserType overload reads four checkboxes and
 * turns the checked ones into the audience type codes 0 to 3. Nested LiveUser pairs a numeric uid
 * with a name for each of the people lists.
 */
package com.ixratia.investment.module.live.model;

import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

public class StartLiveReq {
    private int liveType;// 直播 形式：0表示 二期视频直播， 1表示一期图文直播
    private String id;// 直播课程id
    private int joinRoomType;// 加入房间是否需要验证：0 谁都能加入；1 需要管理员验证；2 嘉宾以上权限人员邀请进入
    private String introduce;//直播简介
    private List<LiveUser> admins; // 管理员
    private List<LiveUser> guests; //嘉宾
    private List<LiveUser> invites; //听众
    private String liveTheme; // 直播话题
    private String posterUrl; // 海报线上路径
    /**
     * Each entry pairs a presentation file name with its URL.
     */
    private List<UploadStartLivePPtBean> presentationUrls; //ppt url
    /**
     * As a primitive long, an unset value reads as 0 rather than null.
     */
    private long preStartTime;// 为空表示立即开始， 不为空表示定时预约
    private List<Integer> roomUserTypes;// 邀请听众的类型    0,1,2,3
    private List<Integer> ccids;//聊天室关联CCid
    private boolean needHelp; //是否需要引导服务

    public List<LiveUser> getAdmins() {
        return admins;
    }

    public List<Integer> getCcids() {
        return ccids;
    }

    public List<LiveUser> getGuests() {
        return guests;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<LiveUser> getInvites() {
        return invites;
    }

    public int getJoinRoomType() {
        return joinRoomType;
    }

    public String getLiveTheme() {
        return liveTheme;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public long getPreStartTime() {
        return preStartTime;
    }

    public List<UploadStartLivePPtBean> getPresentationUrls() {
        return presentationUrls;
    }

    /**
     * Returns roomUserTypes; the getter and setter use the singular name roomUserType for this
     * list.
     */
    public List<Integer> getRoomUserType() {
        return roomUserTypes;
    }

    public boolean isNeedHelp() {
        return needHelp;
    }

    public void setAdmins(List<LiveUser> admins) {
        this.admins = admins;
    }

    public void setCcids(List<Integer> ccids) {
        this.ccids = ccids;
    }

    public void setGuests(List<LiveUser> guests) {
        this.guests = guests;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setInvites(List<LiveUser> invites) {
        this.invites = invites;
    }

    public void setJoinRoomType(int joinRoomType) {
        this.joinRoomType = joinRoomType;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setNeedHelp(boolean needHelp) {
        this.needHelp = needHelp;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setPreStartTime(long preStartTime) {
        this.preStartTime = preStartTime;
    }

    public void setPresentationUrls(List<UploadStartLivePPtBean> presentationUrls) {
        this.presentationUrls = presentationUrls;
    }

    /**
     * Stores the caller's list reference as it is, and any list built from checkboxes is replaced.
     */
    public void setRoomUserType(List<Integer> roomUserTypes) {
        this.roomUserTypes = roomUserTypes;
    }

    /**
     * Builds a new list each call, replacing any earlier one. Codes are added in a fixed order
     * (investment 0, partner 1, club 2, certification 3), whatever order the boxes were ticked in.
     * For example, ticking investment and club gives [0, 2]. With no box ticked the result is an
     * empty list, not null. Each CheckBox must be non-null, or isChecked throws a
     * NullPointerException.
     */
    public void setRoomUserType(CheckBox card_investment, CheckBox card_partner, CheckBox card_club, CheckBox card_certification) {
        this.roomUserTypes = new ArrayList<>();
        if (card_investment.isChecked()){
            this.roomUserTypes.add(0);
        }
        if (card_partner.isChecked()){
            this.roomUserTypes.add(1);
        }
        if (card_club.isChecked()){
            this.roomUserTypes.add(2);
        }
        if (card_certification.isChecked()){
            this.roomUserTypes.add(3);
        }
    }


    /**
     * One person on the admin, guest or invite lists. Its uid is an int here, while other models
     * in this package keep uid as a String.
     */
    public static class LiveUser {
        private int uid;
        private String name;

        public LiveUser(int uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getUid() {
            return uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
