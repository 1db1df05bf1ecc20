/*
 * Checks the older brief editor end to end. setUp logs in a fresh investor against a reset test
 * backend. The test answers the profile PUT, types a brief, taps 确定, then checks the sent body,
 * the stored profile and the toast. tearDown clears the login so the next test starts logged out.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.accountInfo.introduce.IAccountInfoIntroActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The older brief editor (IAccountInfoIntroActivity) sends the typed brief to the profile endpoint, keeps it and
 * says so.
 */
@RunWith(AppTestRunner.class)
public class AccountIntroTest {

    @Before
    public void setUp() {
        // Resetting first means answers and recorded requests from an earlier test cannot satisfy
        // this test's checks.
        TestBackend.reset();
        CLoginSupport.logIn(522, "Lin Qiao", CLoginSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        CLoginSupport.logOut();
    }

    @Test
    public void confirmSendsTheBriefAndStoresIt() throws Exception {
        // The answer is registered before the screen starts, so the PUT made on confirm finds it.
        TestBackend.answer("PUT", "/api/mobi-investor/user/profile", "{\"code\":0,\"msg\":\"\"}");
        IAccountInfoIntroActivity activity = JobScreenSupport.start(IAccountInfoIntroActivity.class);
        ((EditText) activity.findViewById(R.id.input)).setText("Seed investor in robotics");
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Seed investor in robotics", "确定");
        ViewTextSupport.shownText(activity.getWindow().getDecorView(), "确定").performClick();

        String request = JobScreenSupport.request("PUT /api/mobi-investor/user/profile");
        assertNotNull(TestBackend.requests().toString(), request);
        // endsWith rather than contains pins the brief as the body's last field.
        assertTrue(request, request.endsWith("brief=Seed investor in robotics"));
        // The brief is stored only after the answer arrives off the main thread, so the check
        // idles the looper and polls rather than reading the profile once.
        assertTrue("brief stored", CLoginSupport.idleUntil(
                () -> "Seed investor in robotics".equals(UserManager.getInstance().getProfileData().brief)));
        assertTrue(JobScreenSupport.toastShown("更新成功"));
    }
}
