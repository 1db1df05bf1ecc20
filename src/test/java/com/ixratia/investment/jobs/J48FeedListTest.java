package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.feed.FeedListActivity;
import com.ixratia.investment.module.me.investor.feed.FeedListFragment;
import com.ixratia.investment.module.me.view.activity.investor.IMyFollowActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * J48 Project feed: FeedListActivity (as FeedInitFragment opens it) asks for the project's feed and lists its items; the
 * followed-industries page shows its title, tags and buttons.
 */
@RunWith(AppTestRunner.class)
public class J48FeedListTest {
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
    public void projectFeedIsRequestedAndShown() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/project/77/feed", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"page\":0,\"pageSize\":20,\"totalCount\":2,\"totalPages\":1,\"data\":[{\"id\":5,\"content\":\"Series B closed\","
                + "\"ts\":1765000000000,\"type\":\"news\",\"mark\":false},{\"id\":6,\"content\":\"New plant opened\","
                + "\"ts\":1764000000000,\"type\":\"news\",\"mark\":false}]}}");
        FeedListActivity activity = JobScreenSupport.start(FeedListActivity.class, FeedListActivity.newInstance(
                RuntimeEnvironment.getApplication(), "Acme", FeedListFragment.class.getName(), 77));
        String sent = MeJobsSupport.awaitRequest("GET /api/mobi-investor/investor/workbench/project/77/feed");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("mark=false") && sent.contains("page=0") && sent.contains("pageSize=20"));
        View root = activity.getWindow().getDecorView();
        assertTrue(MeJobsSupport.idleUntil(() -> ViewTextSupport.shows(root, "Series B closed"), 3000));
        ViewTextSupport.assertShown(root, "Acme", "Series B closed", "New plant opened");
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);
    }

    @Test
    public void followedIndustriesPageShowsTitleTagsAndButtons() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/user/tags", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[\"Tag 2\"]}}");
        IMyFollowActivity activity = JobScreenSupport.start(IMyFollowActivity.class);
        View root = activity.getWindow().getDecorView();
        MeJobsSupport.awaitRequest("GET /api/mobi-investor/user/tags");
        assertTrue(MeJobsSupport.idleUntil(() -> ViewTextSupport.shows(root, "Tag 2"), 3000));
        ViewTextSupport.assertShown(root, "取消", "我关注的行业", "确定", "Tag 1", "Tag 2");
    }
}
