/*
 * Tests three screens hosted by ContainerActivity, which receives a title and a fragment class
 * name: the project finder with its stage filter, the investment-event filter's reset, and the
 * finance news list. setUp resets the backend and logs in a fresh investor. Each test registers
 * its answers, starts the container the way the app's links do, and polls the view tree. page()
 * builds a one-project list answer, which the first test extends to two rows.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.chance.fragment.ChoiceInfoListFragment;
import com.ixratia.investment.module.discover.financelatest.FinanceLatestFragment;
import com.ixratia.investment.module.filter.view.InvestmentEventFilterFragment;
import com.ixratia.investment.module.project.view.ProjectControlFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** "find projects" lists the backend's projects and reloads with the stage filter the user picks. */
@RunWith(AppTestRunner.class)
public class BrowseProjectsTest {
    /**
     * The layout-and-data endpoint serves the project list both before and after filtering.
     */
    private static final String LIST = "/api/metadata/data/getLayoutAndDataList";

    @Before
    public void setUp() {
        TestBackend.reset();
        // Logging out first drops any user a previous test left behind, so the login starts clean.
        JobScreenSupport.logout();
        JobScreenSupport.login("910", "{\"uid\":\"910\",\"name\":\"Tester\",\"rolesValue\":4}");
    }

    @After
    public void tearDown() {
        JobScreenSupport.logout();
    }

    /**
     * The answer keeps its rows under result.data.tableData, and each row's short description is
     * its name plus " brief". For example, page("1", "X") gives a row X described as "X brief".
     */
    private static String page(String id, String name) {
        return "{\"code\":0,\"message\":\"\",\"result\":{\"currentPage\":1,\"pageSize\":20,\"total\":1,\"data\":{\"tableData\":[{"
                + "\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"short_description\":\"" + name + " brief\"}]}}}";
    }

    @Test
    public void listsProjectsAndFiltersByStage() throws Exception {
        // Replaces the closing "}]}}}" of page() with a second row followed by the same closing,
        // giving a two-row answer with ids 3101 and 3103.
        TestBackend.answer("POST", LIST, page("3101", "Lantern Robotics").replace("}]}}}",
                "},{\"id\":\"3103\",\"name\":\"Cedar Grid\",\"short_description\":\"Cedar Grid brief\"}]}}}"));
        // as JumpViewUtil's "找项目" link starts it
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class,
                ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "找项目", ProjectControlFragment.class.getName()));
        String first = TestBackend.awaitRequest("POST " + LIST, 3000);
        assertNotNull("project list requested", first);
        // The first load asks for InsightProject data and carries no stage condition.
        assertTrue(first, first.contains("InsightProject") && !first.contains("last_investment_phase"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue("project listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Cedar Grid") != null, 3000));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "找项目", "搜索项目", "行业", "阶段",
                "Lantern Robotics", "Lantern Robotics brief", "Cedar Grid");
        ViewTextSupport.assertRows(list, 2);

        // the stage filter: pick "growth" in the stage popup
        TestBackend.reset();
        TestBackend.answer("POST", LIST, page("3102", "Harbor Bio"));
        activity.findViewById(R.id.tv_stage).performClick();
        JobScreenSupport.idle();
        // The stage choice sits in a PopupWindow outside the activity's view tree, so it is
        // reached through the application's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.rb_growth_stage).performClick();
        String filtered = TestBackend.awaitRequest("POST " + LIST, 3000);
        assertNotNull("list reloaded", filtered);
        // The reload must carry the stage field with exactly these four values for the growth
        // choice.
        assertTrue(filtered, filtered.contains("last_investment_phase") && filtered.contains("[\"30\",\"35\",\"37\",\"40\"]"));
        // The reload's single row must appear in the same list.
        assertTrue("filtered project listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Harbor Bio") != null, 3000));
    }

    @Test
    public void investmentEventFilterResetsBeforeTheDictionaryIsCached() throws Exception {
        // as DataFragment opens the investment events; no industry or region dictionary cached yet
        Bundle args = new Bundle();
        args.putInt("input", 1);
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class,
                ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "投资事件", ChoiceInfoListFragment.class.getName(), args));
        activity.findViewById(R.id.iv_filter).performClick();
        JobScreenSupport.idle();
        // The filter fragment is looked up with its class name as the tag.
        InvestmentEventFilterFragment filter = (InvestmentEventFilterFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(InvestmentEventFilterFragment.class.getName());
        assertNotNull("filter shown", filter);

        filter.getView().findViewById(R.id.tv_reset).performClick();
        JobScreenSupport.idle();
        // Resetting with nothing cached must leave the filter open rather than closing it or
        // ending the screen.
        assertTrue("filter still shown", filter.isAdded());
        // After the reset, the country section shows its no-limit choice.
        assertNotNull("country section reset", ViewTextSupport.find(filter.getView(), "不限"));
    }

    @Test
    public void financeNewsListsARoundWhoseCompanyHasNoNameOrTags() throws Exception {
        // a round of an undisclosed company: no name, no tags
        TestBackend.answer("GET", "/api/mobi-investor/discover/finance", "{\"code\":0,\"message\":\"\",\"data\":{\"timestamp\":\"1\","
                + "\"isHasNext\":false,\"group\":[{\"timestamp\":\"1700000000000\",\"beans\":["
                + "{\"name\":\"Lantern Robotics\",\"finance\":\"A轮 1000万\",\"ccid\":\"3101\"},"
                + "{\"name\":\"\",\"finance\":\"天使轮 500万\",\"investorStr\":\"Cedar Capital\"}]}]}}");
        // as JumpViewUtil's "融资速递" link starts it
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class,
                ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "融资速递", FinanceLatestFragment.class.getName()));
        // The finance list is asked for with a GET as the screen starts.
        assertNotNull("finance list requested", TestBackend.awaitRequest("GET /api/mobi-investor/discover/finance", 3000));
        View screen = activity.getWindow().getDecorView();
        // Waits for the second round, the one with an empty name and no company id; it only shows
        // if its row is built without them.
        assertTrue("both rounds listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(screen, "天使轮 500万") != null, 3000));
        // The named round and the unnamed round's investor must both be on screen.
        ViewTextSupport.assertShown(screen, "Lantern Robotics", "A轮 1000万", "Cedar Capital");
    }
}
