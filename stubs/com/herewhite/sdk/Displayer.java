// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): what rooms and replay players show.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.AnimationMode;

public abstract class Displayer {
    protected AnimationMode lastScaleMode;

    public void scalePptToFit(AnimationMode mode) {
        lastScaleMode = mode;
    }

    public void refreshViewSize() {
    }
}
