/*
 * Drives LoginActivity's phone and SMS-code login under Robolectric against TestBackend: each test
 * registers canned answers by method and path, fills the screen's fields, taps a button, then
 * checks the requests the backend recorded, the latest toast and UserManager's session. setUp
 * resets the backend and logs out before building a fresh screen, and tearDown logs out again, so
 * no test inherits another's answers or session. Waits go through SessionSupport.settle and
 * JobScreenSupport.until, which take a condition and a limit in milliseconds.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratia.investment.R;
import com.ixratia.investment.module.login.view.LoginActivity;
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
import org.robolectric.shadows.ShadowToast;


/** Logging in with phone and SMS code on LoginActivity against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    /**
     * The login answer carries uid "1001" but no company, so the company a test later finds in
     * UserManager can only have come from PROFILE.
     */
    private static final String LOGIN = "{\"code\":0,\"msg\":\"\",\"data\":{\"kr_plus_id\":\"1001\",\"kr_plus_token\":\"t-1001\","
            + "\"phone\":\"13800000000\",\"user\":{\"id\":\"1001\",\"name\":\"Li Lei\",\"phone\":\"13800000000\"}}}";
    /**
     * "Acme Capital" is what the first test waits for, proving the profile request was made after
     * login and its answer stored.
     */
    private static final String PROFILE = "{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"1001\",\"name\":\"Li Lei\","
            + "\"companyName\":\"Acme Capital\"}}";

    private LoginActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        // Reset comes before the screen is built, so any request the screen makes on start meets
        // this test's answers only.
        TestBackend.reset();
        SessionSupport.logOut();
        Thread.sleep(350); // the screen drops a tap within 300 ms of the last one (AppUtils.isFastDoubleClick)
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the work the screen posted while starting, so its fields and listeners are ready
        // before a test types or taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        SessionSupport.logOut();
    }

    /**
     * With agree false the screen refuses the tap with a toast and sends nothing, which
     * withoutAgreeingToTheTermsNothingIsSent relies on.
     */
    private void enter(String phone, String code, boolean agree) {
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_verification_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.check_box_text)).setChecked(agree);
        activity.findViewById(R.id.login_go_btn).performClick();
    }

    /** The app's toasts carry their own view (TopToastUtils), so the text is read from it. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null covers both no toast at all and a toast built without a custom view.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return ((TextView) toast.getView().findViewById(R.id.tv_text)).getText().toString();
    }

    @Test
    public void smsLoginSendsThePhoneAndCodeAndLogsTheUserIn() throws InterruptedException {
        TestBackend.answer("POST", "/api/passport/v1/ulogin", LOGIN);
        TestBackend.answer("GET", "/api/mobi-investor/user/profile/v2", PROFILE);

        View screen = activity.getWindow().getDecorView();
        ViewTextSupport.assertShown(screen, "+86", "获取验证码", "登录", "密码登录", "语音验证码", "用户服务协议");
        enter("13800000000", "123456", true);

        String request = TestBackend.awaitRequest("/api/passport/v1/ulogin", 3000);
        assertNotNull("no login request", request);
        assertTrue(request, request.startsWith("POST "));
        assertTrue(request, request.contains("type=PHONE"));
        // The login form joins country code and number with a plus sign: 86 and 13800000000 give
        // "86+13800000000".
        assertTrue(request, request.contains("phone=86+13800000000"));
        assertTrue(request, request.contains("verify_code=123456"));

        // The company arrives only after the profile answer, so the wait holds out for both the
        // login flag and the stored company name.
        SessionSupport.settle(3000, () -> UserManager.getInstance().isLogin()
                && "Acme Capital".equals(UserManager.getInstance().getCompanyName()));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("1001", UserManager.getInstance().getUserId());
        assertEquals("Acme Capital", UserManager.getInstance().getCompanyName());
        // A short wait suffices, since the company being stored means the profile request was
        // already recorded.
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/user/profile/v2", 100));

        // The main screen follows 200 ms after the profile is stored (LoginBaseActivity.loginFinish).
        List<String> started = SessionSupport.startsUntil(MainActivity.class, 2000);
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }

    /** 获取验证码: the captcha's first stage, the server's check of its result, then the code request and the countdown. */
    @Test
    public void askingForACodePassesTheCaptchaThenSendsItAndCountsDown() throws InterruptedException {
        // The challenge returned by this first stage must come back in the second-stage request,
        // as the check on api2 shows.
        TestBackend.answer("GET", "/api/mobi-investor/v3/geetest/api1", "{\"success\":1,\"challenge\":\"c0ffee42\",\"gt\":\"g1\"}");
        TestBackend.answer("POST", "/api/mobi-investor/v3/geetest/api2",
                "{\"status\":\"success\",\"challenge\":\"c0ffee42\",\"validate\":\"v42\",\"seccode\":\"s42\"}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/send_verify_code", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText("13800000000");
        activity.findViewById(R.id.login_verification_btn).performClick();

        assertNotNull(JobScreenSupport.request("GET /api/mobi-investor/v3/geetest/api1"));
        String api2 = JobScreenSupport.request("POST /api/mobi-investor/v3/geetest/api2");
        assertNotNull("the captcha's result was not checked", api2);
        // The captcha check sends the phone without the plus sign, "8613800000000", unlike the
        // code request below.
        assertTrue(api2, api2.contains("geetest_challenge=c0ffee42") && api2.contains("phone=8613800000000"));
        String send = JobScreenSupport.request("POST /api/mobi-investor/v1/send_verify_code");
        assertNotNull("no code was asked for", send);
        // geetest_validate carries the "v42" that api2 returned, so the code request depends on
        // the server's check having succeeded.
        assertTrue(send, send.contains("phone=86+13800000000") && send.contains("geetest_validate=v42"));
        // A condition that never holds just lets 1200 ms pass, enough for the countdown to start
        // relabelling the button.
        JobScreenSupport.until(() -> false, 1200);
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "重新获取");
    }

    @Test
    public void aCaptchaResultTheServerRefusesSendsNoCode() throws InterruptedException {
        TestBackend.answer("GET", "/api/mobi-investor/v3/geetest/api1", "{\"success\":1,\"challenge\":\"c0ffee43\",\"gt\":\"g1\"}");
        // Only the status field is given; a "fail" status must stop the flow before any code
        // request.
        TestBackend.answer("POST", "/api/mobi-investor/v3/geetest/api2", "{\"status\":\"fail\"}");
        ((EditText) activity.findViewById(R.id.login_phone_edit)).setText("13800000000");
        activity.findViewById(R.id.login_verification_btn).performClick();
        assertNotNull(JobScreenSupport.request("POST /api/mobi-investor/v3/geetest/api2"));
        // Gives a wrongly sent code request 500 ms to show up among the recorded requests before
        // checking that none exists.
        JobScreenSupport.until(() -> false, 500);
        assertTrue(TestBackend.requests().stream().noneMatch(r -> r.contains("send_verify_code")));
        // The button keeps its first label, so no countdown started.
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "获取验证码");
    }

    @Test
    public void withoutAgreeingToTheTermsNothingIsSent() throws InterruptedException {
        enter("13800000000", "123456", false);
        // Lets 300 ms pass so the refusal toast has been posted.
        SessionSupport.settle(300, () -> false);
        assertEquals("请您阅读并同意《用户服务协议及隐私政策》", toastText());
        assertTrue(TestBackend.requests().stream().noneMatch(r -> r.contains("/api/passport/v1/ulogin")));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aRefusedLoginShowsTheServerMessageAndStaysLoggedOut() throws InterruptedException {
        // A nonzero code with a message is a refusal; the screen should show that message as it
        // stands.
        TestBackend.answer("POST", "/api/passport/v1/ulogin",
                "{\"code\":1001,\"msg\":\"验证码错误\",\"data\":{}}");
        enter("13800000000", "000000", true);
        assertNotNull(TestBackend.awaitRequest("/api/passport/v1/ulogin", 3000));
        // Waits until the toast shows the server's own text rather than a fixed one.
        SessionSupport.settle(3000, () -> "验证码错误".equals(toastText()));
        assertEquals("验证码错误", toastText());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
