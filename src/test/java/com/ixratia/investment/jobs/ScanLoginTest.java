/*
 * Tests the scan-to-log-in path from the Me tab. Each test logs in an investor, grants the camera
 * permission, and calls openScanner, which selects tab index 4 and taps the scan icon. The
 * scanner's result is then handed back by hand. A result whose data carries a login token must
 * post that token to the qrcode scan endpoint and open the confirmation page. A cancelled scan
 * with no data must send no qrcode request and open no container page.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Scan to log in on PC: the Me-tab scan icon opens the scanner; a scan with no result logs nothing in. */
@RunWith(AppTestRunner.class)
public class ScanLoginTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
        // Grants the camera permission before any scanner is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    /**
     * Returns the MainActivity from which the scanner was started for a result.
     */
    private MainActivity openScanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(4);
        // Idles a full second so the Me tab has settled before its icon is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.iv_cut_client).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** What a camera scan of the PC's login code hands back: the app reports the scan with the code's token. */
    @Test
    public void loginCodeScanIsReportedWithItsToken() throws Exception {
        TestBackend.answer("POST", "/api/mobi-investor/v1/qrcode/scan", "{\"code\":0,\"msg\":\"\"}");
        MainActivity main = openScanner();
        // Takes the scanner launch recorded by the shadow instead of running the camera.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The scanned data carries qrcode_type=login and token=T77, which the app must find in it.
        Intent result = new Intent().putExtra(CaptureActivity.KEY_DATA, "https://rong.vendor.example/m/#/msgToApp?qrcode_type=login&token=T77");
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, result);
        String sent = MeJobsSupport.awaitRequest("POST /api/mobi-investor/v1/qrcode/scan");
        // String.valueOf keeps the message readable when no request came.
        assertTrue(String.valueOf(sent), sent != null && sent.contains("token=T77"));
        // the PC-login confirmation page opens with its confirm button
        MeJobsSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 2000);
        // The confirmation page intent is taken from the application's started activities once one
        // appears within 2000 ms.
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Starts the page for real, so its buttons can be checked.
        NoBarContainerActivity page = JobScreenSupport.start(NoBarContainerActivity.class, confirm);
        ViewTextSupport.assertShown(page.getWindow().getDecorView(), "确认登录", "取消登录");
    }

    @Test
    public void scanWithoutResultSendsNoLogin() throws Exception {
        MainActivity main = openScanner();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner must be started for result with request code 1888.
        assertEquals(1888, scan.requestCode);
        // Run on its own with no camera, the scanner finishes at once with RESULT_CANCELED.
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        // The scanner's own result code and intent are passed back to MainActivity unchanged.
        shadowOf(main).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // No request containing "qrcode" within 1000 ms.
        assertNull(TestBackend.awaitRequest("qrcode", 1000));
        Intent next;
        // Drains every started activity; intents with no component pass, and none may open a
        // container page like the confirmation page.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(next.toString(), next.getComponent() == null || !next.getComponent().getClassName().contains("Container"));
        }
    }
}
