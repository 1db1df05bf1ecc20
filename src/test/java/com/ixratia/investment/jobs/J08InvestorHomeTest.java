package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.chance.fragment.FindProjectListFragment;
import com.ixratia.investment.module.chance.fragment.MainInvestorFragment;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.main.view.MainPagerAdapter;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J08: the investor home shows the user's tracks from the server, with the fixed deals and recommended tabs. */
@RunWith(AppTestRunner.class)
public class J08InvestorHomeTest {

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
        SessionSupport.logIn("6001", SessionSupport.INVESTOR);
        TestBackend.answer("GET", "/api/app/track/myList", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":\"10\",\"name\":\"人工智能\",\"type\":1},"
                + "{\"id\":\"11\",\"name\":\"医疗健康\",\"type\":2},"
                + "{\"id\":\"12\",\"name\":\"新能源\",\"type\":2}]}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestBackend.awaitRequest("GET /api/app/track/myList", 3000));

        ViewPager mainPager = main.findViewById(R.id.tab_vp);
        Fragment home = ((MainPagerAdapter) mainPager.getAdapter()).getItem(0);
        assertTrue(home instanceof MainInvestorFragment);
        SessionSupport.settle(3000, () -> home.getView() != null && ViewTextSupport.shows(home.getView(), "新能源"));
        View page = home.getView();
        for (String tab : new String[] {"交易", "人工智能", "医疗健康", "推荐", "新能源"}) {
            assertTrue("no tab " + tab, ViewTextSupport.shows(page, tab));
        }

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
    }
}
