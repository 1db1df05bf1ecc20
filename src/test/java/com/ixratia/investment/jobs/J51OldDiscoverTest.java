package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.discover.view.activity.StartupActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J51 Old discover tab: StartupActivity (bound through its ButterKnife-8.0 $$ViewBinder) loads the startup list through
 * ApiManager.getDiscoverAPI and shows its rows.
 */
@RunWith(AppTestRunner.class)
public class J51OldDiscoverTest {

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
    public void startupScreenShowsTheListFromTheDiscoverApi() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/discover/startupStar", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"title\":\"Star Demo Day\",\"date\":\"2026-12-01\",\"action\":\"web\",\"location\":\"https://example.com/d\"},"
                + "{\"title\":\"Founders Night\",\"date\":\"2026-12-08\",\"action\":\"web\",\"location\":\"https://example.com/f\"}]}}");
        StartupActivity activity = JobScreenSupport.start(StartupActivity.class);
        RecyclerView list = activity.findViewById(R.id.start_up);

        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/discover/startupStar"));
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Founders Night") != null, 3000));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "创业之星", "Star Demo Day", "2026-12-01", "Founders Night");
        ViewTextSupport.assertRows(list, 2);
    }
}
