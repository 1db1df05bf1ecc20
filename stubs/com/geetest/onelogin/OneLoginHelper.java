// Stand-in for the Geetest OneLogin SDK (not served by any registry here): one-click carrier sign-in is not available in
// this build. requestToken always answers (on the main thread) with a failure JSON, never a token.
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginHelper {
    /** errorCode of the failure answer: one-click sign-in is not part of this build. */
    public static final int ERROR_UNAVAILABLE = -20000;

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** No auth page is ever shown; the listener gets {"status":500,"errorCode":ERROR_UNAVAILABLE,...}. */
    public void requestToken(OneLoginThemeConfig themeConfig, final AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onResult(failure()));
    }

    public void dismissAuthActivity() {
    }

    /** No auth page, so its privacy box was never checked. */
    public boolean isPrivacyChecked() {
        return false;
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registerViewConfigs.put(id, config);
    }

    private static JSONObject failure() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", 500);
            json.put("errorCode", ERROR_UNAVAILABLE);
            json.put("msg", "one-click login not available");
        } catch (JSONException ignored) {
        }
        return json;
    }
}
