// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): connection phase of a room.
package com.herewhite.sdk.domain;

public enum RoomPhase {
    connecting,
    connected,
    reconnecting,
    disconnecting,
    disconnected
}
