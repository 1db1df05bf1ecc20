/*
 * Login, logout and waiting helpers shared by the job tests. logIn fills UserManager with the
 * login data and then the profile, in the order LoginActivity uses. logOut clears the login data,
 * and idleUntil pumps the main looper while polling a condition. showsText searches a view tree
 * for visible text. The role constants are bit values passed as rolesValue.
 */
package com.ixratia.investment.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.module.login.model.User;
import com.ixratia.investment.utils.UserManager;

import java.util.function.BooleanSupplier;

/** Login the way LoginActivity finishes it (onSuccess, then loginFinish with the profile), logout, and waiting for answers. */
final class CLoginSupport {
    /**
     * Role bits for rolesValue; a user with several roles would carry them ORed together.
     */
    static final int STARTUP = 0x2;
    static final int INVESTOR = 0x4;
    static final int FA = 0x40;
    static final int LP = 0x200;

    private CLoginSupport() {
    }

    static void logIn(int uid, String name, int rolesValue) {
        UloginData login = new UloginData();
        login.kr_plus_id = String.valueOf(uid);
        // The token is derived from the uid; for example, 522 gives "token-522".
        login.kr_plus_token = "token-" + uid;
        login.user = new User();
        login.user.id = String.valueOf(uid);
        login.user.name = name;
        login.user.rolesValue = rolesValue;
        UserManager.getInstance().setUloginData(login, false);
        ProfileData profile = new ProfileData();
        profile.uid = String.valueOf(uid);
        profile.name = name;
        profile.rolesValue = rolesValue;
        UserManager.getInstance().setProfileData(profile);
        UserManager.getInstance().saveUloginData();
    }

    /**
     * Only the login data is cleared; the profile that logIn set is left as it is.
     */
    static void logOut() {
        UserManager.getInstance().setUloginData(null);
    }

    /** Idles the main looper until done says so (network answers come on io threads), up to about 3 s. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // 60 rounds of idling plus a 50 ms sleep give about 3 s. The last check after the loop
        // catches an answer that landed during the final sleep.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Whether a shown TextView under root contains this text. */
    static boolean showsText(View root, String text) {
        // A view that is not visible hides its whole subtree, so its children are not searched.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // This is a substring match, so "Org 1" also matches "Org 10".
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
