/*
 * Runs the native side of the feedback web page as the INVESTOR user. The page's bridge Request
 * call is relayed to the stubbed backend, and the answer is evaluated back into the WebView under
 * the page's callback id. setUp logs in and tearDown logs out around each test.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.common.view.activity.FeedBackActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/** Feedback page: the page's Request call goes to the backend and the backend's answer goes back to the page. */
@RunWith(AppTestRunner.class)
public class FeedbackBridgeTest {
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
    public void feedbackPageRequestIsSentAndAnswered() throws Exception {
        // The msg value thanks is what the reply to the page must carry.
        TestBackend.answer("POST", "/api/mobi-investor/feedback/add", "{\"code\":0,\"msg\":\"thanks\"}");
        // the intent FeedBackActivity.toHere builds (it has no live caller)
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();
        WebView web = (WebView) page.findViewById(R.id.bridge_webview);
        // The shadow records the last URL loaded, so this shows the page loaded feedback.html.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("feedback.html"));
        JobScreenSupport.idle();
        // (Robolectric measures the WebView but does not place it, so its measured height is what the layout gives it)
        assertTrue("the page takes the screen below its bar", web.getMeasuredHeight() > page.getWindow().getDecorView().getHeight() / 2);

        // The path here has no /api/mobi-investor prefix, yet the recorded request carries it, so
        // the native side adds it; the JSON is URL-encoded before it reaches the bridge.
        String request = "{\"url\":\"/feedback/add\",\"method\":\"POST\",\"body\":\"content=too slow&mail=a@b.c\"}";
        // cb_1 is the callback id that the reply evaluated in the page must name.
        MeJobsSupport.pageCallsHandler(web, "Request", URLEncoder.encode(request, "UTF-8"), "cb_1");
        String sent = MeJobsSupport.awaitRequest("POST /api/mobi-investor/feedback/add");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("content=too slow") && sent.contains("mail=a@b.c"));
        // The reply is evaluated only after the response arrives; String.valueOf turns a null
        // script into "null" so the check does not throw before any script has run.
        MeJobsSupport.idleUntil(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cb_1"), 3000);
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb_1") && reply.contains("thanks"));
    }
}
