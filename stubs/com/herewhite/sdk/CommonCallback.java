// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): SDK-wide events.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.SDKError;

import org.json.JSONObject;

public interface CommonCallback {
    default String urlInterrupter(String sourceUrl) {
        return sourceUrl;
    }

    default void onPPTMediaPlay() {
    }

    default void onPPTMediaPause() {
    }

    default void onMessage(JSONObject message) {
    }

    default void sdkSetupFail(SDKError error) {
    }

    default void throwError(Object args) {
    }
}
