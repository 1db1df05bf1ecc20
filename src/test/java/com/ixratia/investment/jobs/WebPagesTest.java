package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.module.pdf.view.PDFActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** Web pages: WebViewActivity opens the page it is given, offers the "kr36" bridge, and hands tel links to the system. */
@RunWith(AppTestRunner.class)
public class WebPagesTest {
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
    public void pageLoadsWithBridgeAndTelLinkGoesToSystem() throws Exception {
        String url = AppConstants.ASSET_BASE_URL + "m/#/help/payProtocol";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.getActivityIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.findViewById(R.id.lb_webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        JobScreenSupport.idle();
        // (Robolectric measures the WebView but does not place it, so its measured height is what the layout gives it)
        assertTrue("the page takes the screen below its bar", web.getMeasuredHeight() > activity.getWindow().getDecorView().getHeight() / 2);

        Object kr36 = shadowOf(web).getJavascriptInterface("kr36");
        Method thumbsUp = kr36.getClass().getMethod("thumbsUp");
        assertEquals(UserManager.getInstance().upKey(), thumbsUp.invoke(kr36));

        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "tel://4000000000"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel://4000000000", dial.getDataString());
    }

    /** PDFActivity opens on its choices 打开 (the built-in viewer) and 第三方应用 (openPDF hides them once one is tapped). */
    @Test
    public void pdfPageOffersItsOpenChoices() {
        PDFActivity activity = JobScreenSupport.start(PDFActivity.class,
                PDFActivity.loadPDF(RuntimeEnvironment.getApplication(), "https://example.com/bp.pdf", "42"));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "文件预览", "用其他应用打开");
        ViewTextSupport.assertShown(activity.findViewById(R.id.ll_open_select), "打开", "第三方应用");
    }
}
