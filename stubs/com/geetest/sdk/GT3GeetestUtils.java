// Stand-in for the Geetest GT3 captcha SDK (not served by any registry here), a sign-in service that is not rebuilt: it lets
// the app's captcha steps run as for a user who passes the captcha. startCustomFlow, where the SDK would show its button,
// hands the listener onButtonClick; getGeetest, given first-stage data (GT3ConfigBean.getApi1Json with a challenge), hands
// onDialogResult a result with geetest_challenge, geetest_validate and geetest_seccode made from that challenge; with no
// first-stage data it reports onFailed. All callbacks run on the main thread. The app's server still decides (geetestApi2,
// sendVerifyCode).
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Consumer;

public class GT3GeetestUtils {
    /** Error code reported when getGeetest has no first-stage data (no challenge) to show a captcha for. */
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

    /** Where the SDK would show its captcha button: the user taps it. */
    public void startCustomFlow() {
        post(GT3Listener::onButtonClick);
    }

    /** Shows the captcha for the first-stage data, and the user passes it: the result carries that challenge. */
    public void getGeetest() {
        JSONObject api1 = config == null ? null : config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge", "");
        if (challenge.isEmpty()) {
            post(listener -> listener.onFailed(new GT3ErrorBean(ERROR_UNAVAILABLE, "no first-stage data (challenge)")));
            return;
        }
        String validate = md5(challenge);
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|passed");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String text = result.toString();
        post(listener -> listener.onDialogResult(text));
    }

    public void showSuccessDialog() {
    }

    public void showFailedDialog() {
    }

    public void destory() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(Consumer<GT3Listener> call) {
        mainHandler.post(() -> {
            GT3Listener listener = config == null ? null : config.getListener();
            if (!destroyed && listener != null) {
                call.accept(listener);
            }
        });
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
