package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.chance.HomeRecommendActivity;
import com.ixratia.investment.module.chance.fragment.FindProjectListFragment;
import com.ixratia.investment.module.chance.fragment.IndustryProjectListFragment;
import com.ixratia.investment.module.chance.fragment.MainInvestorFragment;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.main.view.MainPagerAdapter;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The investor home shows the user's tracks from the server, with the fixed deals and recommended tabs. */
@RunWith(AppTestRunner.class)
public class InvestorHomeTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        SessionSupport.logOut();
        UserManager.getInstance().setChangedClient(1);
    }

    @After
    public void tearDown() {
        SessionSupport.logOut();
    }

    @Test
    public void myTracksBecomeTheHomeTabsAndTheFirstTrackLoadsItsProjects() throws InterruptedException {
        TestBackend.answer("POST", "/api/app/project/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"pageNo\":1,\"list\":["
                + "{\"cid\":\"31\",\"name\":\"深蓝机器人\",\"shortDescription\":\"仓储机器人\"},"
                + "{\"cid\":\"32\",\"name\":\"晨光芯片\",\"shortDescription\":\"边缘计算芯片\"}]}}");
        Fragment home = investorHome("{\"id\":\"10\",\"name\":\"人工智能\",\"type\":1},"
                + "{\"id\":\"11\",\"name\":\"医疗健康\",\"type\":2},"
                + "{\"id\":\"12\",\"name\":\"新能源\",\"type\":2}");
        assertTrue(home instanceof MainInvestorFragment);
        SessionSupport.settle(3000, () -> home.getView() != null && ViewTextSupport.shows(home.getView(), "新能源"));
        View page = home.getView();
        ViewTextSupport.assertShown(page, "交易", "人工智能", "医疗健康");
        // The later tabs sit further along the scrolling tab row.
        assertTrue(ViewTextSupport.shows(page, "推荐") && ViewTextSupport.shows(page, "新能源"));

        // The first of my tracks (after the fixed deals tab) opens first and asks for its projects.
        ViewPager tracks = page.findViewById(R.id.vp_container);
        assertEquals(1, tracks.getCurrentItem());
        SessionSupport.settle(2000, () -> TestBackend.requests().stream().anyMatch(r -> r.startsWith("POST /api/app/project/list")));
        Fragment open = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindProjectListFragment).findFirst().orElse(null);
        assertNotNull("the first track's list is not shown", open);
        assertEquals("10", ((FindProjectListFragment) open).tabId);
        String feed = TestBackend.awaitRequest("POST /api/app/project/list", 100);
        assertNotNull("no project list request", feed);
        assertTrue(feed, feed.contains("\"pageNo\":1"));
        SessionSupport.settle(3000, () -> ViewTextSupport.shownText(open.getView(), "晨光芯片") != null);
        ViewTextSupport.assertShown(open.getView(), "深蓝机器人", "仓储机器人", "晨光芯片");
        ViewTextSupport.assertRows(open.getView().findViewById(R.id.recyclerView), 2);
    }

    @Test
    public void aDailyPickShowsItsTagsNames() throws InterruptedException {
        SessionSupport.logIn("6001", SessionSupport.INVESTOR);
        TestBackend.answer("GET", "/api/mobi-investor/projectRecommend", "{\"code\":0,\"msg\":\"\",\"data\":{\"result\":{\"data\":"
                + "{\"tableData\":[{\"id\":\"41\",\"name\":\"星河动力\",\"tags\":[{\"id\":\"t1\",\"name\":\"储能\",\"type\":\"1\"}]}]}}}}");
        HomeRecommendActivity picks = JobScreenSupport.start(HomeRecommendActivity.class);
        View page = picks.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(page, "星河动力"), 3000));
        ViewTextSupport.assertShown(page, "储能");
        assertNull(ViewTextSupport.find(page, "t1"));
    }

    @Test
    public void anInvestorWithOneTrackGetsTheTrackAndTheFixedTabs() throws InterruptedException {
        Fragment home = investorHome("{\"id\":\"10\",\"name\":\"人工智能\",\"type\":1}");
        SessionSupport.settle(3000, () -> home.getView() != null && ViewTextSupport.shows(home.getView(), "人工智能"));
        // The deals tab, the one track and the recommended tab, which goes last on so short a list.
        ViewTextSupport.assertShown(home.getView(), "交易", "人工智能", "推荐");
        assertEquals(3, ((ViewPager) home.getView().findViewById(R.id.vp_container)).getAdapter().getCount());
    }

    @Test
    public void aHotTrackShowsItsProjectsWhenItsHotListFails() throws InterruptedException {
        // The hot list shares the track list's path; this page is no list of hot projects, so the hot request fails.
        TestBackend.answer("POST", "/api/app/v1/project/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"pageNo\":1,\"list\":["
                + "{\"cid\":\"33\",\"name\":\"晴空储能\",\"shortDescription\":\"工商业储能\"}]}}");
        // The first of my tracks is a type 3 track, whose list asks for hot projects too.
        Fragment home = investorHome("{\"id\":\"13\",\"name\":\"储能\",\"type\":3},"
                + "{\"id\":\"11\",\"name\":\"医疗健康\",\"type\":2},{\"id\":\"12\",\"name\":\"新能源\",\"type\":2}");
        SessionSupport.settle(3000, () -> home.getView() != null && ViewTextSupport.shows(home.getView(), "储能"));
        SessionSupport.settle(3000, () -> TestBackend.requests().stream().filter(r -> r.startsWith("POST /api/app/v1/project/list")).count() >= 2);
        Fragment open = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndustryProjectListFragment).findFirst().orElse(null);
        assertNotNull("the hot track's list is not shown", open);
        assertEquals("13", ((IndustryProjectListFragment) open).tabId);
        SessionSupport.settle(3000, () -> ViewTextSupport.shownText(open.getView(), "晴空储能") != null);
        ViewTextSupport.assertShown(open.getView(), "晴空储能", "工商业储能");
    }

    /** Logs an investor in whose tracks are the given list entries, opens the home tab and returns it. */
    private static Fragment investorHome(String tracks) throws InterruptedException {
        SessionSupport.logIn("6001", SessionSupport.INVESTOR);
        // The profile the login stores (LoginBaseActivity.loginFinish); browsed projects are kept per user id.
        UserManager.getInstance().setProfileData(JsonUtils.parseJson("{\"uid\":\"6001\",\"rolesValue\":4}", ProfileData.class));
        TestBackend.answer("GET", "/api/app/track/myList", "{\"code\":0,\"msg\":\"\",\"data\":[" + tracks + "]}");
        // the tracks to add (a failed answer lays the home page's error layer over the lists)
        TestBackend.answer("GET", "/api/app/track/moreList", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestBackend.awaitRequest("GET /api/app/track/myList", 3000));

        ViewPager mainPager = main.findViewById(R.id.tab_vp);
        Fragment home = ((MainPagerAdapter) mainPager.getAdapter()).getItem(0);
        return home;
    }
}
