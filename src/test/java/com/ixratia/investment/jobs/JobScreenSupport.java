package com.ixratia.investment.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Shared steps of the J32-J41 tests: log in the way LoginActivity does, start a screen, wait for the backend. */
final class JobScreenSupport {
    private JobScreenSupport() {
    }

    /** LoginActivity.onSuccess + LoginBaseActivity.loginFinish with the login and profile answers as JSON. */
    static void login(String uid, String profileJson) {
        UloginData login = JsonUtils.parseJson("{\"kr_plus_token\":\"token-" + uid + "\",\"kr_plus_id\":\"" + uid
                + "\",\"user\":{\"id\":\"" + uid + "\",\"name\":\"Tester\"}}", UloginData.class);
        UserManager.getInstance().setUloginData(login, false);
        UserManager.getInstance().setProfileData(JsonUtils.parseJson(profileJson, ProfileData.class));
        UserManager.getInstance().saveUloginData();
        idle();
    }

    /** The app's logout (UserManager keeps its state across tests of one class). */
    static void logout() {
        UserManager.getInstance().setUloginData(null, true);
        idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a request line containing text, then lets the main thread take the answer. */
    static String request(String text) throws InterruptedException {
        String line = TestBackend.awaitRequest(text, 3000);
        until(() -> false, 300);
        return line;
    }

    /** Idles the main looper until the condition holds (or millis pass); returns the condition. */
    static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** The next Activity the app started from the given one (null if none). */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
