/*
 * Robolectric tests of the settings screen for a logged-in investor. setUp resets the stub backend
 * and logs in; tearDown logs out. The first test covers the WeChat line built from the
 * getThirdMessage answer and the full logout sequence: a confirm dialog, the login cleared, the
 * settings screen finished, the main screen started and later the login screen. The second test
 * checks that a failed binding answer leaves the bind row without an unbind request.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.settings.SettingsActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Settings: the WeChat binding comes from the backend; logout asks first, then clears the login and goes to login. */
@RunWith(AppTestRunner.class)
public class SettingsLogoutTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    public void settingsShowsWechatBindingAndLogoutClearsLogin() throws Exception {
        // A bound account (status true) named Lei; the screen turns it into the label "(Lei) 解绑".
        TestBackend.answer("GET", "/api/mobi-investor/user/getThirdMessage", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":true,\"name\":\"Lei\"}}");
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                BaseActivity.getActivityIntent(app, SettingsActivity.class)).setup().get();
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/user/getThirdMessage"));
        TextView nickname = settings.findViewById(R.id.tv_weixin_nickname);
        // The answer arrives after the request, so the test idles up to 3000 ms until the label
        // has any text before comparing it.
        MeJobsSupport.idleUntil(() -> nickname.length() > 0, 3000);
        assertEquals("(Lei) 解绑", nickname.getText().toString());
        ViewTextSupport.assertShown(settings.getWindow().getDecorView(), "(Lei) 解绑", "退出登录");

        settings.findViewById(R.id.tv_setting_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Still logged in while the dialog is up: only the confirm button clears the login.
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("确定退出登录么?", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        ViewTextSupport.assertShown(confirm.getWindow().getDecorView(), "确定退出登录么?", "确定", "取消");
        // Confirms through the dialog's own button; the assertions below depend on this tap.
        confirm.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        // The main screen is the first start after logout.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The login screen is looked for only after the looper clock is advanced 600 ms. Before
        // that, the next started activity taken here would not be the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The binding is not known (the backend answers with an error): a tap on the bind row sends no unbind. */
    @Test
    public void bindRowTapAfterFailedBindingInfoSendsNoUnbind() throws Exception {
        // An error envelope (code 500, null data): the binding state stays unknown.
        TestBackend.answer("GET", "/api/mobi-investor/user/getThirdMessage", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                BaseActivity.getActivityIntent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/user/getThirdMessage"));
        settings.findViewById(R.id.fl_weixin_bind).performClick();
        // The condition is never true, so this simply idles for 500 ms, giving any unbind request
        // time to be sent.
        MeJobsSupport.idleUntil(() -> false, 500);
        // No recorded request may mention the unbind path.
        assertNull(TestBackend.find("unbind/authentications"));
    }
}
