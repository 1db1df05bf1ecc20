// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the state of a room.
package com.herewhite.sdk.domain;

public class RoomState extends WhiteDisplayerState {
    private final BroadcastState broadcastState;
    private final MemberState memberState;

    public RoomState(SceneState sceneState, BroadcastState broadcastState, MemberState memberState) {
        super(sceneState);
        this.broadcastState = broadcastState;
        this.memberState = memberState;
    }

    public BroadcastState getBroadcastState() {
        return broadcastState;
    }

    public MemberState getMemberState() {
        return memberState;
    }
}
