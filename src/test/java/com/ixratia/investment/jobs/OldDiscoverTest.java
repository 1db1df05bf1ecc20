/*
 * Checks the older discover screens against TestBackend while logged in as MeJobsSupport.INVESTOR,
 * logging out after each test. One test starts StartupActivity alone and waits for its two rows.
 * The other hosts DiscoverFragment in NoBarContainerActivity, with a filled startup list and an
 * empty nearby list, and checks that only the filled section shows.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.discover.view.fragment.DiscoverFragment;
import com.ixratia.investment.module.discover.view.activity.StartupActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Old discover tab: StartupActivity (bound through its ButterKnife-8.0 $$ViewBinder) loads the startup list through
 * ApiManager.getDiscoverAPI and shows its rows.
 */
@RunWith(AppTestRunner.class)
public class OldDiscoverTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // The login happens before any screen starts, and tearDown's logout keeps the session out
        // of the next test.
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    public void startupScreenShowsTheListFromTheDiscoverApi() throws Exception {
        // Two entries, each with a title, date, action and location.
        TestBackend.answer("GET", "/api/mobi-investor/discover/startupStar", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"title\":\"Star Demo Day\",\"date\":\"2026-12-01\",\"action\":\"web\",\"location\":\"https://example.com/d\"},"
                + "{\"title\":\"Founders Night\",\"date\":\"2026-12-08\",\"action\":\"web\",\"location\":\"https://example.com/f\"}]}}");
        StartupActivity activity = JobScreenSupport.start(StartupActivity.class);
        RecyclerView list = activity.findViewById(R.id.start_up);

        // Waits until the startup list's GET is recorded.
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/discover/startupStar"));
        // Waits for the second title, so both rows are bound before the checks.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Founders Night") != null, 3000));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "创业之星", "Star Demo Day", "2026-12-01", "Founders Night");
        // Exactly one row per entry.
        ViewTextSupport.assertRows(list, 2);
    }

    /** DiscoverFragment shows a section only once its list has loaded: an empty answer leaves it (and its 更多) hidden. */
    @Test
    public void discoverShowsOnlyTheSectionWhoseListLoaded() throws Exception {
        // These entries carry only a title and a date, and that is enough for them to show.
        TestBackend.answer("GET", "/api/mobi-investor/discover/startupStar", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"title\":\"Star Demo Day\",\"date\":\"2026-12-01\"},{\"title\":\"Founders Night\",\"date\":\"2026-12-08\"}]}}");
        // The nearby list answers with an empty data array.
        TestBackend.answer("GET", "/api/mobi-investor/discover/nearActivity", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[]}}");
        NoBarContainerActivity activity = JobScreenSupport.start(NoBarContainerActivity.class, NoBarContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), DiscoverFragment.class.getName()));
        View screen = activity.getWindow().getDecorView();
        // Checked right after start, before any answer is applied: no 更多 may show yet.
        assertNull("a section shows before its list loads", ViewTextSupport.shownText(screen, "更多"));

        // Waits for the nearby request, so the empty answer has been received before its section
        // is checked.
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/discover/nearActivity"));
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(screen, "Founders Night") != null, 3000));
        ViewTextSupport.assertShown(screen, "创业活动", "Star Demo Day", "Founders Night");
        // dic_near_action stays hidden when its list is empty.
        assertFalse("the empty nearby section shows", activity.findViewById(R.id.dic_near_action).isShown());
        // 更多 stays absent even after the startup section has loaded.
        assertNull(ViewTextSupport.shownText(screen, "更多"));
    }
}
