/*
 * Starts MainActivity under Robolectric as a logged-in investor and switches the pager to index 2.
 * It checks that the AI fragment's WebView loaded the AI chat URL with "/40" appended and exposes
 * a JavaScript interface named kr36. It then simulates the page calling showTagEdit with one tag.
 * The next started activity must be IndustryEditActivity, carrying that tag list and a from value
 * of 3.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.main.view.MainPagerAdapter;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.welrorix.data.tags.fragment.AIWebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;


/** AI assistant: the main shell's third page loads the AI chat page, and the page's showTagEdit call opens the tag editor. */
@RunWith(AppTestRunner.class)
public class AIAssistantTest {
    @Before
    public void setUp() {
        // Each test resets the backend and logs in as an investor, and tearDown logs out again.
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aiPageLoadsAndItsTagEditCallOpensTheEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the tasks posted during activity setup, so the pager and its
        // pages exist before they are used.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.tab_vp);
        pager.setCurrentItem(2);
        // Idles again so the page at index 2 has created its view before the WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AIWebViewFragment ai = (AIWebViewFragment) ((MainPagerAdapter) pager.getAdapter()).getItem(2);
        WebView web = ai.getView().findViewById(R.id.lb_webview);
        assertEquals(AppConstants.AI_CHAT_NEW_URL + "/40", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("kr36"));

        // getNextStartedActivity removes each intent it returns. Draining it here means the check
        // below sees only the intent started by showTagEdit.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        String tags = "[{\"tagId\":\"12\",\"tagName\":\"AI\"}]";
        // Sends a JSON array with one tag, together with the callback id cb_1.
        MeJobsSupport.pageCallsHandler(web, "showTagEdit", tags, "cb_1");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(IndustryEditActivity.class.getName(), next.getComponent().getClassName());
        // The tag list travels as a serializable extra under list_info, hence the unchecked cast.
        List<CommonTag> passed = (List<CommonTag>) next.getSerializableExtra("list_info");
        assertEquals("AI", passed.get(0).tagName);
        assertEquals(3, next.getIntExtra("from", 0));
    }
}
