/*
 * Checks the client-choice screen: a tap on one of its two rows posts setRole with a role number
 * to the fake backend. On success the app records the choice in UserManager, opens MainActivity
 * and finishes the screen; on failure the screen stays. setUp clears the backend, logs out and
 * resets the recorded changed client to 0, then sleeps so the first tap of each test is not
 * dropped. open builds the activity, idles the main looper and checks both choices show before any
 * test taps.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.ixratia.investment.R;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.settings.ChangeClientActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** Picking the investor or entrepreneur client on ChangeClientActivity. */
@RunWith(AppTestRunner.class)
public class ClientChoiceTest {
    /**
     * A success answer with null data, used for endpoints where the test only needs a code 0
     * reply.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":null}";

    @Before
    public void setUp() throws InterruptedException {
        TestBackend.reset();
        SessionSupport.logOut();
        // Starts every test from 0, the value the refused switch must leave unchanged.
        UserManager.getInstance().setChangedClient(0);
        Thread.sleep(350); // taps within 300 ms of the last are dropped (AppUtils.isFastDoubleClick)
    }

    @After
    public void tearDown() {
        SessionSupport.logOut();
    }

    private static ChangeClientActivity open() {
        ChangeClientActivity activity = Robolectric.buildActivity(ChangeClientActivity.class).setup().get();
        // Runs the work posted during setup so the choice rows have their text before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "我是投资人", "我是创业者");
        return activity;
    }

    @Test
    public void aNewUserPickingEntrepreneurIsRecordedOnTheServerAndOpensMain() throws InterruptedException {
        // Role bits 0: a new user holding neither role.
        SessionSupport.logIn("3001", 0);
        // Entrepreneur is role 2 in the path; the investor row posts setRole/1.
        TestBackend.answer("POST", "/api/mobi-investor/user/setRole/2", OK);
        TestBackend.answer("POST", "/api/mobi-investor/user/saveTemporaryIdentity", OK);
        ChangeClientActivity activity = open();

        activity.findViewById(R.id.ll_client_entrepreneur).performClick();

        assertNotNull(TestBackend.awaitRequest("POST /api/mobi-investor/user/setRole/2", 3000));
        String identity = TestBackend.awaitRequest("POST /api/mobi-investor/user/saveTemporaryIdentity", 3000);
        assertNotNull(identity);
        // START_UP is the form value sent for the entrepreneur choice.
        assertTrue(identity, identity.contains("temporaryIdentity=START_UP"));
        // Collects activity starts until MainActivity appears or 3000 ms pass.
        List<String> started = SessionSupport.startsUntil(MainActivity.class, 3000);
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        // Both stored values become 2, matching the role number in the setRole path.
        assertEquals(2, UserManager.getInstance().getChangedClient());
        assertEquals(2, UserManager.getInstance().getTemporaryIdentity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedSwitchKeepsTheUserOnTheChoice() throws InterruptedException {
        // A user holding both roles, so the tap switches between roles the user already has.
        SessionSupport.logIn("3002", SessionSupport.INVESTOR | SessionSupport.ENTREPRENEUR);
        // Code 500 with msg busy makes the switch fail.
        TestBackend.answer("POST", "/api/mobi-investor/user/setRole/1", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        ChangeClientActivity activity = open();

        activity.findViewById(R.id.ll_client_investor).performClick();
        assertNotNull(TestBackend.awaitRequest("POST /api/mobi-investor/user/setRole/1", 3000));
        // A shorter 1000 ms wait is enough, since nothing should start at all.
        List<String> started = SessionSupport.startsUntil(MainActivity.class, 1000);
        assertFalse(started.toString(), started.contains(MainActivity.class.getName()));
        // Still the 0 set in setUp: a refused switch records nothing.
        assertEquals(0, UserManager.getInstance().getChangedClient());
        assertFalse(activity.isFinishing());
        assertFalse("the loading dialog stays over the choices", activity.isShowingLoadDialog());
        // Back is swallowed: the only way on is a choice.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }
}
