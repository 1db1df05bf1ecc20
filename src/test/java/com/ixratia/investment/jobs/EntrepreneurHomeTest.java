/*
 * Robolectric test of the entrepreneur home tab. With an entrepreneur logged in and the project
 * list, investor list and round pictures answered, MainActivity is built and the first page of its
 * pager is checked step by step. First comes the project list request, then the first project
 * filling the switcher and the investor request for that project's id. After that come the
 * investor rows and the refresh row's tap, and finally switching to the second project and seeing
 * its investors requested. setUp resets the backend, logs out and sets the changed client to 2
 * before the test logs in; tearDown logs out again.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.chance.fragment.MainEntrepreneurFragment;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.main.view.MainPagerAdapter;
import com.ixratia.investment.module.pay.view.ServiceIntroduceV2Activity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** The entrepreneur home shows the founder's project and asks for investors for it. */
@RunWith(AppTestRunner.class)
public class EntrepreneurHomeTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        SessionSupport.logOut();
        UserManager.getInstance().setChangedClient(2);
    }

    @After
    public void tearDown() {
        SessionSupport.logOut();
    }

    @Test
    public void theFoundersProjectHeadsTheHomeAndItsInvestorsAreRequested() throws InterruptedException {
        SessionSupport.logIn("7001", SessionSupport.ENTREPRENEUR);
        // Two projects, ids 88 and 89: the first is expected to head the home and its investor
        // request, and the second is the one switched to at the end.
        TestBackend.answer("POST", "/api/app/v1/project/list", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":88,\"name\":\"鲸鱼科技\",\"brief\":\"海洋数据\",\"isCommitedProject\":true},"
                + "{\"id\":89,\"name\":\"远帆科技\",\"brief\":\"帆船导航\",\"isCommitedProject\":true}]}");
        // Two investors, so the list must show two rows, each with orgName and position joined as
        // "orgName - position".
        TestBackend.answer("POST", "/api/app/v1/investor/list", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":901,\"name\":\"王投资\",\"orgName\":\"蓝海资本\",\"position\":\"合伙人\"},"
                + "{\"id\":902,\"name\":\"李投资\",\"orgName\":\"远山创投\",\"position\":\"投资经理\"}]}");
        TestBackend.answer("GET", "/api/mobi-investor/roundpics/project", "{\"code\":0,\"msg\":\"\",\"data\":{}}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper while the activity was being created, so that
        // the first requests go out.
        shadowOf(Looper.getMainLooper()).idle();
        String projects = TestBackend.awaitRequest("POST /api/app/v1/project/list", 3000);
        assertNotNull("no request for my projects", projects);
        assertTrue(projects, projects.contains("MY_PROJECT_LIST_REQUEST"));

        // Item 0 of the tab pager's adapter is the home fragment; its view is read only after
        // settle, since it may not exist yet.
        Fragment home = ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.tab_vp)).getAdapter()).getItem(0);
        assertTrue(home instanceof MainEntrepreneurFragment);
        SessionSupport.settle(3000, () -> home.getView() != null
                && "鲸鱼科技".equals(((TextView) home.getView().findViewById(R.id.tv_cut_project_intro)).getText().toString()));
        assertEquals("鲸鱼科技", ((TextView) home.getView().findViewById(R.id.tv_cut_project_intro)).getText().toString());

        // The investor request is found by the EIR_INVESTOR_LIST_REQUEST text it carries; the
        // message lists all requests if it is missing.
        String investors = JobScreenSupport.request("EIR_INVESTOR_LIST_REQUEST");
        assertNotNull("no investor list for the project: " + TestBackend.requests(), investors);
        // 88 is the first project's id.
        assertTrue(investors, investors.contains("\"cid\":88"));
        SessionSupport.settle(3000, () -> ViewTextSupport.shows(home.getView(), "王投资"));
        ViewTextSupport.assertShown(home.getView(), "鲸鱼科技", "王投资", "蓝海资本 - 合伙人", "李投资", "推荐投资人", "看过我的");
        ViewTextSupport.assertRows(home.getView().findViewById(R.id.rv_main_entrepreneur), 2);
        // the project's name stands once, in the switcher: the pinned bar shows only once the page is scrolled past it
        ArrayList<View> names = new ArrayList<>();
        // findViewsWithText also collects views that are not on screen, so the count keeps only
        // those in which shownText finds the name showing, and exactly 1 must remain.
        home.getView().findViewsWithText(names, "鲸鱼科技", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, names.stream().filter(v -> ViewTextSupport.shownText(v, "鲸鱼科技") != null).count());

        // the day's project-refresh row after the investors: its word, and its tap opens the refresh service's page
        ViewTextSupport.assertShown(home.getView(), "项目刷新");
        JobScreenSupport.clickable(ViewTextSupport.shownText(home.getView(), "项目刷新")).performClick();
        Intent toRefresh = JobScreenSupport.next(main);
        assertNotNull("the refresh row's tap opened nothing", toRefresh);
        // The tap must start ServiceIntroduceV2Activity with SERVICE_TYPE set to
        // PAY_PROJECT_REFRESH.
        assertEquals(ServiceIntroduceV2Activity.class.getName(), toRefresh.getComponent().getClassName());
        assertEquals("PAY_PROJECT_REFRESH", toRefresh.getStringExtra("SERVICE_TYPE"));
        // the home drops a tap within 2 s of the last (isFastDoubleClick): the user's time passes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        // the switcher: tap the project's name, tap the other project's row, confirm: its investors are asked for
        JobScreenSupport.clickable(ViewTextSupport.shownText(home.getView(), "鲸鱼科技")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switcher opens as a dialog; its decor view must show both projects and the second
        // one's brief.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewTextSupport.assertShown(sheet, "鲸鱼科技", "远帆科技", "帆船导航");
        JobScreenSupport.clickable(ViewTextSupport.shownText(sheet, "远帆科技")).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The switch counts only once an investor request carries cid 89; settle waits for that,
        // and the assertion repeats the check with all requests in its message.
        SessionSupport.settle(3000, () -> TestBackend.requests().stream()
                .anyMatch(r -> r.contains("EIR_INVESTOR_LIST_REQUEST") && r.contains("\"cid\":89")));
        assertTrue(TestBackend.requests().toString(), TestBackend.requests().stream()
                .anyMatch(r -> r.contains("EIR_INVESTOR_LIST_REQUEST") && r.contains("\"cid\":89")));
    }
}
