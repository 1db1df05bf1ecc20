// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): what to replay (room, token, media URL, begin time).
package com.herewhite.sdk.domain;

public class PlayerConfiguration {
    private final String room;
    private final String roomToken;
    private String mediaURL;
    private Long beginTimestamp;

    public PlayerConfiguration(String room, String roomToken) {
        this.room = room;
        this.roomToken = roomToken;
    }

    public String getRoom() {
        return room;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setBeginTimestamp(Long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public Long getBeginTimestamp() {
        return beginTimestamp;
    }
}
