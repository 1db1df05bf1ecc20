// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): phase of a replay player.
package com.herewhite.sdk.domain;

public enum PlayerPhase {
    waitingFirstFrame,
    playing,
    pause,
    stopped,
    ended,
    buffering
}
