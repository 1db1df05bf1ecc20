/*
 * Robolectric tests of a service organisation's profile screen and of the find-service list, both
 * run against the stub backend. setUp resets TestBackend and answers the agency detail for id 88.
 * open() builds the screen for that id, drains the main looper, waits for the detail request and
 * then polls until the agency name is drawn. A test that needs a different body registers the same
 * route again before calling open(). tearDown logs out after every test, so the investor login
 * made by one test does not reach the next.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.profile.serviceorg.FindServiceFragment;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A service organisation's profile shows the agency from the backend; its "apply" entry refuses investor users;
 * 找服务 lists the services and a row opens its link.
 */
@RunWith(AppTestRunner.class)
public class ServiceOrgProfileTest {
    /**
     * Canned agency detail in the app's envelope: code 0 plus a data object.
     * pastProjectsShowTheirRoundsInvestorsAndAmounts builds its richer body by replacing the exact
     * text "address":"Hangzhou". If that fragment changes here, the replace matches nothing and
     * the history assertions fail.
     */
    private static final String AGENCY = "{\"code\":0,\"msg\":\"\",\"data\":{\"name\":\"Bridge Advisory\",\"type\":\"FA\","
            + "\"into\":\"Advises growth rounds\",\"phone\":\"021-5555\",\"address\":\"Hangzhou\"}}";

    @Before
    public void setUp() {
        // Resets the stub backend before any answer is registered, so every test starts from the
        // same routes.
        TestBackend.reset();
        // The id at the end of this path must equal the 88 that open() passes to getIntent;
        // otherwise the screen's request finds no answer.
        TestBackend.answer("GET", "/api/mobi-investor/agency/detail/88", AGENCY);
    }

    @After
    public void tearDown() {
        // Runs after every test, including those that never logged in.
        CLoginSupport.logOut();
    }

    /**
     * The steps run in order. setup() drives the activity through create, start and resume. idle()
     * runs work posted meanwhile. awaitRequest waits up to 3000 ms for the detail request.
     * idleUntil then waits for the name to be drawn. The screen is returned only once the answer
     * is bound to its views.
     */
    private ServiceOrgProfileActivity open() throws InterruptedException {
        ServiceOrgProfileActivity activity = Robolectric.buildActivity(ServiceOrgProfileActivity.class,
                ServiceOrgProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 88)).setup().get();
        // Drains the main looper so work posted during creation, such as sending the detail
        // request, runs before the wait below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/agency/detail/88", 3000));
        // A sent request does not mean the answer has been applied, so the test polls for the name
        // rather than asserting at once.
        assertTrue("page shows the agency", CLoginSupport.idleUntil(
                () -> CLoginSupport.showsText(activity.getWindow().getDecorView(), "Bridge Advisory")));
        return activity;
    }

    @Test
    public void profileShowsTheAgencyFromTheBackend() throws Exception {
        ServiceOrgProfileActivity activity = open();
        View root = activity.getWindow().getDecorView();
        ViewTextSupport.assertShown(root, "Bridge Advisory");
        // the intro and contact sections lie below the header: the user scrolls down to them
        View page = activity.findViewById(R.id.scroll_view_recycler);
        // The intro text is located first and the page scrolled by its offset; only then is it
        // checked as shown.
        scrollTo(page, ViewTextSupport.find(root, "Advises growth rounds"));
        ViewTextSupport.assertShown(root, "Advises growth rounds");
        scrollTo(page, ViewTextSupport.find(root, "021-5555"));
        ViewTextSupport.assertShown(root, "021-5555", "Hangzhou");
    }

    @Test
    public void pastProjectsShowTheirRoundsInvestorsAndAmounts() throws Exception {
        // Re-registers the detail route with historyProjects inserted after the address: two
        // projects, each with one round. The second investor carries orgid 0, so a row whose
        // investor has id 0 must still show that investor's name.
        TestBackend.answer("GET", "/api/mobi-investor/agency/detail/88", AGENCY.replace("\"address\":\"Hangzhou\"",
                "\"address\":\"Hangzhou\",\"historyProjects\":{\"totalCount\":2,\"data\":["
                + "{\"cid\":41,\"name\":\"Harbour Robotics\",\"need\":[{\"date\":\"2023-05\",\"phaseView\":\"A轮\","
                + "\"amount\":\"5000万\",\"investor\":[{\"name\":\"Granite Bay\",\"orgid\":555}]}]},"
                + "{\"cid\":42,\"name\":\"Clear Water Bio\",\"need\":[{\"date\":\"2022-11\",\"phaseView\":\"天使轮\","
                + "\"amount\":\"800万\",\"investor\":[{\"name\":\"North Star\",\"orgid\":0}]}]}]}"));
        ServiceOrgProfileActivity activity = open();
        View root = activity.getWindow().getDecorView();
        scrollTo(activity.findViewById(R.id.scroll_view_recycler), ViewTextSupport.find(root, "Harbour Robotics"));
        // The screen prefixes each raw amount with 金额： (5000万 is shown as 金额：5000万). Both
        // projects' rounds and investors must be on screen together.
        ViewTextSupport.assertShown(root, "Harbour Robotics", "A轮", "金额：5000万", "Granite Bay",
                "Clear Water Bio", "天使轮", "金额：800万", "North Star");
        // With history rows present, the 暂无数据 empty text must be either absent (find gives null)
        // or hidden.
        assertTrue(ViewTextSupport.find(root, "暂无数据") == null || !ViewTextSupport.find(root, "暂无数据").isShown());
    }

    /**
     * Scrolls the page vertically by the difference between the two window positions. For example,
     * a target at y 1400 and a page top at y 200 give a scroll of 1200, which brings the target up
     * to the page's top edge.
     */
    private static void scrollTo(View page, View view) {
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        page.getLocationInWindow(top);
        page.scrollBy(0, at[1] - top[1]);
    }

    @Test
    public void investorTappingApplyIsRefused() throws Exception {
        // Logs in as an investor (uid 612) before the screen opens, because the apply entry's
        // reaction depends on the user's role.
        CLoginSupport.logIn(612, "Guo Ming", CLoginSupport.INVESTOR);
        ServiceOrgProfileActivity activity = open();
        View apply = activity.findViewById(R.id.iv_approve);
        // The entry stays visible for investors; the refusal comes only on tap, not by hiding it.
        assertTrue(apply.getVisibility() == View.VISIBLE);
        apply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("refusal dialog", dialog);
        ViewTextSupport.assertShown(dialog.getWindow().getDecorView(), "此入口暂不对投资人用户开放，请谅解", "确定");
        // The refusal replaces navigation: no screen may start after the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void findServiceListsTheServicesAndARowOpensItsLink() throws Exception {
        // Two services; the second has no title, so a row must render without one.
        TestBackend.answer("GET", "/api/mobi-investor/jzService/list", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":1,\"name\":\"Ledger Works\",\"title\":\"Bookkeeping\",\"serviceDesc\":\"Monthly accounts\","
                + "\"link\":\"https://svc.example/a\"},{\"id\":2,\"name\":\"Clause Partners\",\"serviceDesc\":\"Term sheets\","
                + "\"link\":\"https://svc.example/b\"}]}");
        // as JumpViewUtil's krtou://serviceAgency route opens it
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "找服务", FindServiceFragment.class.getName()));
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/jzService/list", 3000));
        View root = activity.getWindow().getDecorView();
        // Polls up to 3000 ms, because the list is filled only after the answer arrives.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Ledger Works"), 3000));
        ViewTextSupport.assertShown(root, "Ledger Works", "Bookkeeping", "Monthly accounts", "Clause Partners", "Term sheets");
        // the line between a name and its title is a plain separator, with no word of its own
        assertNull(ViewTextSupport.find(root, "文字"));
        // Exactly one row per service in the answer.
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);
        // Taps the second row, so the assertions below prove each row opens its own link and not
        // the first one's.
        JobScreenSupport.clickable(ViewTextSupport.shownText(root, "Clause Partners")).performClick();
        Intent web = JobScreenSupport.next(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link travels to WebViewActivity under URL_KEY, unchanged.
        assertEquals("https://svc.example/b", web.getStringExtra(WebViewActivity.URL_KEY));
    }
}
