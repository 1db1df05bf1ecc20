// Stand-in for the Geetest GT3 captcha SDK (not served by any registry here): the captcha service is not reachable, so every
// flow ends in the listener's onFailed (on the main thread); it never produces a dialog result (no validate/seccode).
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GT3GeetestUtils {
    /** Error code reported for every flow: the captcha service is not part of this build. */
    public static final String ERROR_UNAVAILABLE = "stub_unavailable";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;
    private boolean destroyed;

    public GT3GeetestUtils(Context context) {
    }

    public static String getVersion() {
        return "stub";
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Would open the captcha dialog; here reports the captcha as unavailable. */
    public void startCustomFlow() {
        reportUnavailable();
    }

    /** Would load the captcha with the first-stage data; here reports the captcha as unavailable. */
    public void getGeetest() {
        reportUnavailable();
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void destory() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void reportUnavailable() {
        mainHandler.post(() -> {
            GT3Listener listener = config == null ? null : config.getListener();
            if (!destroyed && listener != null) {
                listener.onFailed(new GT3ErrorBean(ERROR_UNAVAILABLE, "captcha service not available"));
            }
        });
    }
}
