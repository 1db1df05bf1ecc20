package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.ranking.activity.RankingListActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.welrorix.data.tags.fragment.MoreTradeCountRankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The hot rankings screen (RankingListActivity, as the data tab and the router open it) loads the date ranges (first
 * week preselected), then the industries, and each industry tab's RankingListFragment lists that industry's ranking over
 * that week.
 */
@RunWith(AppTestRunner.class)
public class RankingsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        CLoginSupport.logOut();
    }

    @After
    public void tearDown() {
        CLoginSupport.logOut();
    }

    @Test
    public void firstWeekRankingOfAnIndustryIsListed() throws Exception {
        TestBackend.answer("GET", "/api/recommend/project/select", "{\"code\":0,\"message\":\"\",\"result\":{\"weekList\":"
                + "{\"2026\":{\"12\":{\"2\":{\"startTime\":\"2026.12.07\",\"endTime\":\"2026.12.13\"}}}},"
                + "\"monthList\":{\"2026\":{\"11\":{\"startTime\":\"2026.11.01\",\"endTime\":\"2026.11.30\"}}}}}");
        // One answer for both asks on this path: the share token and the industry tabs (type 20).
        TestBackend.answer("POST", "/api/mobi-investor/toolWeight/getListByType", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"token\":\"share-1\",\"type20\":[{\"toolWeightKey\":\"机器人\",\"toolWeightValue\":\"tag-robot\"},"
                + "{\"toolWeightKey\":\"医疗\",\"toolWeightValue\":\"tag-health\"}]}}");
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":20,\"total\":2,\"data\":{\"tableData\":[{\"cid\":\"77\","
                + "\"name\":\"Tern Robotics\",\"short_description\":\"sorting arms\"},"
                + "{\"cid\":\"78\",\"name\":\"Kite Motion\",\"short_description\":\"drone arms\"}]}}}");
        RankingListActivity activity = JobScreenSupport.start(RankingListActivity.class,
                RankingListActivity.getIntent(RuntimeEnvironment.getApplication()));

        assertNotNull(TestBackend.awaitRequest("GET /api/recommend/project/select", 3000));
        // The industry tabs arrive on the main thread; their pages then ask for the ranking.
        String request = JobScreenSupport.request("tag-robot");
        assertNotNull(TestBackend.requests().toString(), request);
        assertTrue(request, request.contains("InsightCompanyHotList") && request.contains("tag-robot")
                && request.contains("rank_v2"));
        View root = activity.getWindow().getDecorView();
        assertTrue("ranking rows listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "Kite Motion") != null, 3000));
        ViewTextSupport.assertShown(root, "热门榜单", "根据2026.12.07-2026.12.13的数据计算", "机器人", "医疗",
                "Tern Robotics", "sorting arms", "Kite Motion", "drone arms");
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);

        // A logged-in user's tap on a ranked row opens that project's page.
        CLoginSupport.logIn(501, "Tester", CLoginSupport.INVESTOR);
        JobScreenSupport.clickable(ViewTextSupport.shownText(root, "Kite Motion")).performClick();
        Intent next = JobScreenSupport.next(activity);
        assertNotNull("the row's tap opened nothing", next);
        assertEquals(CompanyProfileV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("78", next.getStringExtra("cid"));
    }

    @Test
    public void monthOnlyDateRangesDoNotBreakTheScreen() throws Exception {
        // Date ranges with months but no weeks: no week range is preselected, so no tabs are built.
        TestBackend.answer("GET", "/api/recommend/project/select", "{\"code\":0,\"message\":\"\",\"result\":{\"monthList\":"
                + "{\"2026\":{\"11\":{\"startTime\":\"2026.11.01\",\"endTime\":\"2026.11.30\"}}}}}");
        TestBackend.answer("POST", "/api/mobi-investor/toolWeight/getListByType", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"token\":\"share-1\",\"type20\":[{\"toolWeightKey\":\"机器人\",\"toolWeightValue\":\"tag-robot\"}]}}");
        RankingListActivity activity = JobScreenSupport.start(RankingListActivity.class,
                RankingListActivity.getIntent(RuntimeEnvironment.getApplication()));

        assertNotNull(TestBackend.awaitRequest("GET /api/recommend/project/select", 3000));
        // The picker is built and the industries are asked for; they then get the screen's own failure message.
        assertTrue("no 榜单内容获取失败 toast, latest: " + JobScreenSupport.toastText(),
                JobScreenSupport.until(() -> JobScreenSupport.toastShown("榜单内容获取失败"), 3000));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void failedTradeCountRankShowsTheErrorRow() throws Exception {
        // No answer for the trade-count ranking: the request fails, as InvestAnalysisFragment's "全部" opens it.
        Bundle args = new Bundle();
        args.putString("TAG_NAME", "机器人");
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "投资数量排行", MoreTradeCountRankFragment.class.getName(), args));

        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/datainternal/trade/tradeCount", 3000));
        View root = activity.getWindow().getDecorView();
        assertTrue("the list still shows loading instead of the error",
                JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "网络请求失败") != null, 3000));
    }
}
