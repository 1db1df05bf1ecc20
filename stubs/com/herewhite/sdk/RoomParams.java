// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the room to join (uuid, token, user payload).
package com.herewhite.sdk;

public class RoomParams {
    private final String uuid;
    private final String roomToken;
    private final Object userPayload;

    public RoomParams(String uuid, String roomToken) {
        this(uuid, roomToken, null);
    }

    public RoomParams(String uuid, String roomToken, Object userPayload) {
        this.uuid = uuid;
        this.roomToken = roomToken;
        this.userPayload = userPayload;
    }

    public String getUuid() {
        return uuid;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public Object getUserPayload() {
        return userPayload;
    }
}
