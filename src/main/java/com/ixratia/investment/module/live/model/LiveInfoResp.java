/*
 * Holds a live room's details: theme, type, room mode, whether viewers need to act, intro, poster,
 * planned start, user lists, topics and PPT addresses. Every private field has a plain getter and
 * setter with no checks. The nested LiveProject pairs a project id with a name.
 */
package com.ixratia.investment.module.live.model;

import java.util.List;

public class LiveInfoResp {
    private int id;

    /**
     * 直播标题
     */
    private String liveTheme;

    /**
     * 直播类型（1-不需要投资人进行直播间的操作 2-需要投资人进行直播间的操作 3-没接入横竖混流的需要投资人操作 4-火猫直播）
     */
    private int liveType;
    
    /**
     * 直播间房间模式
     */
    private int joinRoomType;

    /**
     * 会议需要观众操作权限
     */
    private boolean needHelp;

    /**
     * 直播间简介
     */
    private String introduce;

    /**
     * 直播间发起人权限用户信息，只有列表展示用
     */
    private List<StartLiveReq.LiveUser> admins;

    /**
     * 直播间嘉宾权限用户信息，只有列表展示用
     */
    private List<StartLiveReq.LiveUser> guests;

    /**
     * 直播间被邀请的用户信息，只有列表展示用
     */
    private List<StartLiveReq.LiveUser> invites;

    /**
     * 直播间关联的用户信息，只有列表展示用
     */
    private List<Integer> roomUserTypes;

    /**
     *  课题
     */
    private List<LiveProject> projectForm;

    /**
     *  PPT地址集合
     */
    private List<UploadStartLivePPtBean> presentationUrls;

    private String posterUrl;
    private long preStartTime;
    public String getLiveTheme() {
        return liveTheme;
    }

    public int getLiveType() {
        return liveType;
    }

    /**
     * getNeedHelp and isNeedHelp both return needHelp, so bean-based serialisers see one property
     * named needHelp.
     */
    public boolean getNeedHelp() {
        return needHelp;
    }

    public int getJoinRoomType() {
        return joinRoomType;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * The list getters and setters hand over the same list object, so edits made on either side
     * show in this object.
     */
    public List<StartLiveReq.LiveUser> getAdmins() {
        return admins;
    }

    public List<StartLiveReq.LiveUser> getGuests() {
        return guests;
    }

    public List<StartLiveReq.LiveUser> getInvites() {
        return invites;
    }

    public List<Integer> getRoomUserTypes() {
        return roomUserTypes;
    }

    

    public List<LiveProject> getProjectForm() {
        return projectForm;
    }

    public List<UploadStartLivePPtBean> getPresentationUrls() {
        return presentationUrls;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public boolean isNeedHelp() {
        return needHelp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setNeedHelp(boolean needHelp) {
        this.needHelp = needHelp;
    }

    public void setJoinRoomType(int joinRoomType) {
        this.joinRoomType = joinRoomType;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setAdmins(List<StartLiveReq.LiveUser> admins) {
        this.admins = admins;
    }

    public void setGuests(List<StartLiveReq.LiveUser> guests) {
        this.guests = guests;
    }

    public void setInvites(List<StartLiveReq.LiveUser> invites) {
        this.invites = invites;
    }

    public void setRoomUserTypes(List<Integer> roomUserTypes) {
        this.roomUserTypes = roomUserTypes;
    }

    public void setProjectForm(List<LiveProject> projectForm) {
        this.projectForm = projectForm;
    }

    public void setPresentationUrls(List<UploadStartLivePPtBean> presentationUrls) {
        this.presentationUrls = presentationUrls;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public long getPreStartTime() {
        return preStartTime;
    }

    public void setPreStartTime(long preStartTime) {
        this.preStartTime = preStartTime;
    }

    /**
     * Pairs a project id with its name. It declares only the two-argument constructor, so it is
     * built with both values.
     */
    public static class LiveProject {
        private int pid;
        private String name;

        public LiveProject(int pid, String name) {
            this.pid = pid;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns pid under the accessor name uid. Bean-based serialisers therefore see a uid
         * property that holds pid; setUid writes the same field.
         */
        public int getUid() {
            return pid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(int pid) {
            this.pid = pid;
        }
    }
    
    
}
