// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): broadcast mode of a room.
package com.herewhite.sdk.domain;

public class BroadcastState {
    private final ViewMode mode;

    public BroadcastState(ViewMode mode) {
        this.mode = mode;
    }

    public ViewMode getMode() {
        return mode;
    }
}
