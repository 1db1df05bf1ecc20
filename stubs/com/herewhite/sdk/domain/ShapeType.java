// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): shapes of the shape tool.
package com.herewhite.sdk.domain;

public enum ShapeType {
    Triangle,
    Rhombus,
    Pentagram,
    SpeechBalloon
}
