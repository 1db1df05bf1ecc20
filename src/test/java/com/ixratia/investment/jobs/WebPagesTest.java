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
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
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
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Method;
import java.net.URI;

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

    /** A BP the bridge page opens (Utils.openInSafari) is downloaded and handed to a PDF viewer as a content Uri it may read. */
    @Test
    public void bridgePageHandsTheDownloadedBpToAViewer() throws Exception {
        TestBackend.answer("GET", "/bp/deck", "%PDF-1.4 deck");
        BridgeWebviewActivity page = JobScreenSupport.start(BridgeWebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BridgeWebviewActivity.class).putExtra("URL", AppConstants.ASSET_BASE_URL + "m/#/bp"));
        MeJobsSupport.pageCallsHandler(page.findViewById(R.id.bridge_webview), "Utils.openInSafari",
                "{\"url\":\"" + URI.create(System.getProperty("krtou.backend")).resolve("/bp/deck?_upt=deck") + "\"}", null);
        assertViewerGets("deck.pdf");
    }

    /** PDFActivity opens on its choices 打开 (the built-in viewer) and 第三方应用 (openPDF hides them once one is tapped). */
    @Test
    public void pdfPageOffersItsOpenChoices() {
        PDFActivity activity = JobScreenSupport.start(PDFActivity.class,
                PDFActivity.loadPDF(RuntimeEnvironment.getApplication(), "https://example.com/bp.pdf", "42"));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "文件预览", "用其他应用打开");
        ViewTextSupport.assertShown(activity.findViewById(R.id.ll_open_select), "打开", "第三方应用");
    }

    /** 第三方应用 downloads the PDF and hands it to a PDF viewer as a content Uri it may read. */
    @Test
    public void pdfPageHandsTheFileToAThirdPartyViewer() throws Exception {
        TestBackend.answer("GET", "/bp/plan", "%PDF-1.4 plan");
        PDFActivity activity = JobScreenSupport.start(PDFActivity.class, PDFActivity.loadPDF(RuntimeEnvironment.getApplication(),
                URI.create(System.getProperty("krtou.backend")).resolve("/bp/plan").toString(), "43"));
        activity.findViewById(R.id.tv_third).performClick();
        assertViewerGets("krTou_43.pdf");
    }

    /** The next screen started is a viewer of application/pdf, allowed to read the file through the app's FileProvider. */
    private static void assertViewerGets(String fileName) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(JobScreenSupport.until(() -> app.peekNextStartedActivity() != null, 5000));
        Intent viewer = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/pdf", viewer.getAction() + " " + viewer.getType());
        assertEquals("content com.ixratia.investment.provider " + fileName,
                viewer.getData().getScheme() + " " + viewer.getData().getAuthority() + " " + viewer.getData().getLastPathSegment());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
