// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): view mode of a room member.
package com.herewhite.sdk.domain;

public enum ViewMode {
    Freedom,
    Follower,
    Broadcaster
}
