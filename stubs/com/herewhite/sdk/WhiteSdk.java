// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the SDK entry point.
// No whiteboard service is reachable here: joinRoom, createPlayer and isPlayable report, on the main looper,
// through the given Promise's catchEx that the service is unavailable.
package com.herewhite.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.PlayerConfiguration;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.SDKError;

public class WhiteSdk {
    static final String UNAVAILABLE = "whiteboard service unavailable";

    private final WhiteboardView whiteboardView;
    private final Context context;
    private final WhiteSdkConfiguration configuration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CommonCallback commonCallback;

    public WhiteSdk(WhiteboardView whiteboardView, Context context, WhiteSdkConfiguration configuration) {
        this.whiteboardView = whiteboardView;
        this.context = context;
        this.configuration = configuration;
    }

    public void setCommonCallbacks(CommonCallback commonCallback) {
        this.commonCallback = commonCallback;
    }

    private void unavailable(Promise<?> promise) {
        if (promise != null) {
            handler.post(() -> promise.catchEx(new SDKError(UNAVAILABLE)));
        }
    }

    public void joinRoom(RoomParams roomParams, RoomListener roomListener, Promise<Room> roomPromise) {
        unavailable(roomPromise);
    }

    public void createPlayer(PlayerConfiguration playerConfiguration, PlayerListener playerListener, Promise<Player> playerPromise) {
        unavailable(playerPromise);
    }

    public void isPlayable(PlayerConfiguration playerConfiguration, Promise<Boolean> promise) {
        unavailable(promise);
    }

    public void releaseRoom() {
    }

    public void releasePlayer() {
    }
}
