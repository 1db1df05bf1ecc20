package com.ixratia.investment.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Shared steps of the Me-tab job tests: logging in as the login screen does, and waiting for the stand-in's answers. */
final class MeJobsSupport {
    static final int INVESTOR = 0x4;
    static final int STARTUP = 0x2;

    private MeJobsSupport() {
    }

    /** The last steps of LoginActivity (onSuccess, then loginFinish with the profile answer), for a user with these roles. */
    static void login(int rolesValue) {
        Gson gson = new Gson();
        UloginData login = gson.fromJson("{\"kr_plus_token\":\"token-1001\",\"kr_plus_id\":\"1001\",\"user\":{\"id\":\"1001\","
                + "\"name\":\"Li Lei\",\"rolesValue\":" + rolesValue + "}}", UloginData.class);
        UserManager.getInstance().setUloginData(login, false);
        ProfileData profile = gson.fromJson("{\"uid\":\"1001\",\"name\":\"Li Lei\",\"rolesValue\":" + rolesValue
                + ",\"investorEntityName\":\"Blue Fund\"}", ProfileData.class);
        UserManager.getInstance().setProfileData(profile);
        UserManager.getInstance().saveUloginData();
        UserManager.getInstance().setChangedClient((rolesValue & STARTUP) != 0 && (rolesValue & INVESTOR) == 0 ? 2 : 1);
    }

    static void logout() {
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().setUloginData(null);
        }
    }

    /** Runs the main looper until the condition holds (network answers come on io threads), up to ms. */
    static boolean idleUntil(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** What the page's bridge script does for WebViewJavascriptBridge.callHandler(name, data, cb): one message to "AndroidJsBridge". */
    static void pageCallsHandler(WebView web, String handlerName, String data, String callbackId) throws Exception {
        Object receiver = shadowOf(web).getJavascriptInterface("AndroidJsBridge");
        Method postMessage = receiver.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        JSONObject message = new JSONObject().put("handlerName", handlerName).put("data", data).put("callbackId", callbackId);
        postMessage.invoke(receiver, message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for a request line containing text, running the main looper meanwhile (a request may follow an earlier
     * answer, as the recharge follows canCharge), then lets the main looper take its answer.
     */
    static String awaitRequest(String text) throws InterruptedException {
        idleUntil(() -> TestBackend.find(text) != null, 3000);
        String line = TestBackend.find(text);
        idleUntil(() -> false, 300);
        return line;
    }
}
