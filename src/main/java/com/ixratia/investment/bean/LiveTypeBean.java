/*
 * Holds a live room's identifiers, platform type, room type and theme as private fields behind
 * getters and setters, with no other logic.
 */
package com.ixratia.investment.bean;

public class LiveTypeBean {

    private String id;
    private String liveId;
    /**
     * Primitive int, so an unset platform type reads 0.
     */
    private int livePlatformType;
    private String liveRoomType;
    private String liveTheme;

    public String getId() { return id; }

    public String getLiveId() { return liveId; }

    public int getLivePlatformType() { return livePlatformType; }

    public String getLiveRoomType() { return liveRoomType; }

    public String getLiveTheme() { return liveTheme; }

    public void setId(String id) { this.id = id; }

    public void setLiveId(String liveId) { this.liveId = liveId; }

    public void setLivePlatformType(int livePlatformType) { this.livePlatformType = livePlatformType; }

    public void setLiveRoomType(String liveRoomType) { this.liveRoomType = liveRoomType; }

    public void setLiveTheme(String liveTheme) { this.liveTheme = liveTheme; }

}
