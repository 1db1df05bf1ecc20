/*
 * Tests ForgotActivity's reset flow with canned TestBackend answers. Each test starts logged out
 * with a freshly set up activity. The submit helper fills phone, code and new password and presses
 * the submit button. An accepted reset must be followed by a phone login with the new password, a
 * started MainActivity and a logged-in user 1002. A refused reset must show the backend's message
 * and send no login.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ixratia.investment.R;
import com.ixratia.investment.module.login.view.ForgotActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** Resetting the password with an SMS code, then being logged in with the new password. */
@RunWith(AppTestRunner.class)
public class ResetPasswordTest {
    private ForgotActivity activity;

    @Before
    public void setUp() {
        TestBackend.reset();
        SessionSupport.logOut();
        // A new activity per test, so the field text of one test never reaches another.
        activity = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        // Runs the main looper so any work posted during setup is done before a test types.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Logs out after each test, so a successful login does not carry into the next test.
        SessionSupport.logOut();
    }

    private void submit(String phone, String code, String password) {
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_verification_code)).setText(code);
        ((EditText) activity.findViewById(R.id.forgot_pass_edit)).setText(password);
        // The click sends whatever the three fields hold; no other input is needed.
        activity.findViewById(R.id.login_go_btn).performClick();
    }

    @Test
    public void aResetSendsTheNewPasswordAndLogsInWithIt() throws InterruptedException {
        TestBackend.answer("POST", "/api/passport/v1/reset", "{\"code\":0,\"msg\":\"\"}");
        TestBackend.answer("POST", "/api/passport/v1/ulogin", "{\"code\":0,\"msg\":\"\",\"data\":{\"kr_plus_id\":\"1002\","
                + "\"kr_plus_token\":\"t\",\"user\":{\"id\":\"1002\",\"name\":\"Han Meimei\"}}}");
        TestBackend.answer("GET", "/api/mobi-investor/user/profile/v2",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"1002\",\"name\":\"Han Meimei\"}}");

        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "获取验证码", "语音验证码", "提交");
        submit("13900000000", "4321", "newSecret1");

        String reset = TestBackend.awaitRequest("POST /api/passport/v1/reset", 3000);
        assertNotNull("no reset request", reset);
        // The phone number is sent with the 86+ prefix, alongside type=phone, the code and the new
        // password.
        assertTrue(reset, reset.contains("type=phone") && reset.contains("phone=86+13900000000")
                && reset.contains("verify_code=4321") && reset.contains("password=newSecret1"));

        // Collects the activities started until MainActivity appears or 4000 ms pass.
        List<String> started = SessionSupport.startsUntil(MainActivity.class, 4000);
        // Only 100 ms, because by the time MainActivity has started the login must already have
        // been sent.
        String login = TestBackend.awaitRequest("POST /api/passport/v1/ulogin", 100);
        assertNotNull("no login after the reset", login);
        assertTrue(login, login.contains("type=PHONE") && login.contains("password=newSecret1"));
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        assertTrue(UserManager.getInstance().isLogin());
        // The user id comes from the login answer, 1002.
        assertEquals("1002", UserManager.getInstance().getUserId());
    }

    @Test
    public void aRefusedResetLogsNobodyIn() throws InterruptedException {
        // A nonzero code with a message; the screen is expected to show that message as a toast.
        TestBackend.answer("POST", "/api/passport/v1/reset", "{\"code\":1003,\"msg\":\"验证码已过期\"}");
        submit("13900000000", "4321", "newSecret1");
        assertNotNull(TestBackend.awaitRequest("POST /api/passport/v1/reset", 3000));
        SessionSupport.settle(3000, () -> JobScreenSupport.toastShown("验证码已过期"));
        assertTrue(JobScreenSupport.toastText(), JobScreenSupport.toastShown("验证码已过期"));
        // No request of any kind went to the login path.
        assertTrue(TestBackend.requests().stream().noneMatch(r -> r.contains("/ulogin")));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
