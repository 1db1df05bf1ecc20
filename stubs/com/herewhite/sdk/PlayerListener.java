// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): replay player events.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.PlayerPhase;
import com.herewhite.sdk.domain.PlayerState;
import com.herewhite.sdk.domain.SDKError;

public interface PlayerListener {
    void onPhaseChanged(PlayerPhase phase);

    void onLoadFirstFrame();

    void onSliceChanged(String slice);

    void onPlayerStateChanged(PlayerState modifyState);

    void onStoppedWithError(SDKError error);

    void onScheduleTimeChanged(long time);

    void onCatchErrorWhenAppendFrame(SDKError error);

    void onCatchErrorWhenRender(SDKError error);
}
