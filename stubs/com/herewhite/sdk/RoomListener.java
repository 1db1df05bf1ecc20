// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): room events.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;

public interface RoomListener {
    void onPhaseChanged(RoomPhase phase);

    void onDisconnectWithError(Exception e);

    void onKickedWithReason(String reason);

    void onRoomStateChanged(RoomState modifyState);

    void onCanUndoStepsUpdate(long canUndoSteps);

    void onCanRedoStepsUpdate(long canRedoSteps);

    void onCatchErrorWhenAppendFrame(long userId, Exception error);
}
