package com.ixratia.investment.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.module.login.model.User;
import com.ixratia.investment.utils.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared by the J0x tests: a login as the login answer gives it, and the screens the app starts. */
final class SessionSupport {
    /** rolesValue bits the app reads (UserManager): 2 entrepreneur, 4 investor. */
    static final int ENTREPRENEUR = 0x2;
    static final int INVESTOR = 0x4;

    private SessionSupport() {
    }

    /** The last step of a successful login (LoginActivity.onSuccess/loginFinish): the login answer stored. */
    static void logIn(String uid, int rolesValue) {
        User user = new User();
        user.id = uid;
        user.name = "User " + uid;
        user.rolesValue = rolesValue;
        UloginData login = new UloginData();
        login.kr_plus_id = uid;
        login.kr_plus_token = "token-" + uid;
        login.user = user;
        UserManager.getInstance().setUloginData(login, true);
    }

    static void logOut() {
        UserManager.getInstance().setUloginData(null);
    }

    /** Runs the main looper (and lets the app's io threads answer) until a screen of that class starts; returns every start. */
    static List<String> startsUntil(Class<?> screen, long millis) throws InterruptedException {
        List<String> started = new ArrayList<>();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !started.contains(screen.getName())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(next.getComponent().getClassName());
            }
            Thread.sleep(30);
        }
        return started;
    }

    /** Idles the main looper until the condition holds or millis pass. */
    static void settle(long millis, java.util.function.BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
