// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): how the view moves.
package com.herewhite.sdk.domain;

public enum AnimationMode {
    Continuous,
    Immediately
}
