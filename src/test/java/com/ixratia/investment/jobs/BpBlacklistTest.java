/*
 * Drives the founder's BP blacklist screens against canned backend answers. Each test logs in or
 * out, registers answers keyed by method and path, starts a screen through its instance() intent,
 * then polls the view tree for what those answers should show. Two tests cover the list and the
 * removal of an entry. Two cover the add-organisation search: one with no match and one whose
 * second page fails. One checks that a logged-out user makes no blacklist request.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarAddCompanyActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A founder's BP blacklist shows the organisations the backend holds, and removing one tells the backend. */
@RunWith(AppTestRunner.class)
public class BpBlacklistTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void blacklistShowsTheBackendListAndRemovesAnOrganisation() throws Exception {
        // rolesValue 2 is the STARTUP role bit, so the user is a founder.
        JobScreenSupport.login("601", "{\"uid\":\"601\",\"name\":\"Founder\",\"rolesValue\":2}");
        // Two organisations, with auth ids 31 and 32, for company 9001; blackAll is false.
        TestBackend.answer("GET", "/api/mobi-investor/user/bpBlacklist/9001", "{\"code\":0,\"msg\":\"\",\"data\":{\"cid\":\"9001\","
                + "\"blackAll\":false,\"blacklist\":{\"org\":[{\"auth_id\":\"31\",\"auth_name\":\"Red Peak Capital\"},"
                + "{\"auth_id\":\"32\",\"auth_name\":\"Slow River Partners\"}]}}}");
        // Registered up front because the removal is sent only after the list has shown.
        TestBackend.answer("POST", "/api/mobi-investor/user/bpBlacklist/9001/del", "{\"code\":0,\"msg\":\"removed\",\"data\":null}");
        // as CompanyProfileV2Activity / ProjectBpView open it for the project's rcid
        BPDebarActivity activity = JobScreenSupport.start(BPDebarActivity.class,
                BPDebarActivity.instance(RuntimeEnvironment.getApplication(), "9001"));
        RecyclerView list = activity.findViewById(R.id.bp_recycle);

        // The list request goes out asynchronously when the screen starts, so the test waits up to
        // 3 s for it before looking at rows.
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/user/bpBlacklist/9001", 3000));
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Red Peak Capital") != null, 3000));
        ViewTextSupport.assertRows(list, 3);
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Red Peak Capital", "Slow River Partners", "移除", "添加");

        // Clicks the remove button inside the row that shows the first organisation, not the row
        // at a fixed position.
        ViewTextSupport.row(list, "Red Peak Capital").findViewById(R.id.tv_remove).performClick();
        String request = TestBackend.awaitRequest("POST /api/mobi-investor/user/bpBlacklist/9001/del", 3000);
        assertNotNull("removal sent", request);
        // The POST body must name the organisation by its auth_id from the list answer (31),
        // together with auth_type 0.
        assertTrue(request, request.contains("auth_type=0") && request.contains("auth_id=31"));
        // The row disappears only once the removal is handled, so the check polls for that while
        // the second organisation's row stays.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Red Peak Capital") == null, 3000));
        assertTrue(ViewTextSupport.row(list, "Slow River Partners") != null);
    }

    @Test
    public void aSearchWithNoMatchSaysSo() throws Exception {
        JobScreenSupport.login("601", "{\"uid\":\"601\",\"name\":\"Founder\",\"rolesValue\":2}");
        // An empty org array is the case that should show the no-match message rather than an
        // error.
        TestBackend.answer("GET", "/api/mobi-investor/search/org", "{\"code\":0,\"msg\":\"\",\"data\":{\"org\":[]}}");
        // as the blacklist's 添加 opens it
        BPDebarAddCompanyActivity activity = JobScreenSupport.start(BPDebarAddCompanyActivity.class,
                BPDebarAddCompanyActivity.instance(RuntimeEnvironment.getApplication(), "9001"));
        ((EditText) activity.findViewById(R.id.search_input)).setText("Nowhere");
        View root = activity.getWindow().getDecorView();
        // Typing starts the search without a button press, so the test polls up to 4 s for the
        // empty-result text.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "没有找到相关机构") != null, 4000));
        // The request has already been made by now, so 100 ms is enough; its query must carry the
        // typed keyword.
        assertTrue(TestBackend.awaitRequest("GET /api/mobi-investor/search/org", 100).contains("keyword=Nowhere"));
        // An empty result must not be shown as a failure with a retry prompt.
        assertNull(ViewTextSupport.shownText(root, "重试"));
    }

    @Test
    public void loggedOutUserGetsNoBlacklistRequest() throws Exception {
        // With no user logged in, the screen has nobody to ask about.
        JobScreenSupport.logout();
        JobScreenSupport.start(BPDebarActivity.class, BPDebarActivity.instance(RuntimeEnvironment.getApplication(), "9001"));
        // The sleep and idle give any request the screen would make time to be sent and recorded
        // before the request log is searched.
        Thread.sleep(300);
        JobScreenSupport.idle();
        assertFalse(TestBackend.requests().toString(), TestBackend.requests().toString().contains("bpBlacklist"));
    }

    @Test
    public void aFailedNextPageKeepsTheShownResults() throws Exception {
        JobScreenSupport.login("601", "{\"uid\":\"601\",\"name\":\"Founder\",\"rolesValue\":2}");
        StringBuilder orgs = new StringBuilder();
        // Builds exactly 20 orgs, named "Org 1" to "Org 20", which matches pageSize 20; the page
        // therefore looks full and a next page can be asked for.
        for (int i = 1; i <= 20; i++) {
            orgs.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"name\":\"Org ").append(i).append("\"}");
        }
        TestBackend.answer("GET", "/api/mobi-investor/search/org", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"pageSize\":20,\"org\":[" + orgs + "]}}");
        // A separate answer with code 500 for the second page, so page 1 succeeds and page 2
        // fails.
        TestBackend.answer("GET", "/api/mobi-investor/search/org.2", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        BPDebarAddCompanyActivity activity = JobScreenSupport.start(BPDebarAddCompanyActivity.class,
                BPDebarAddCompanyActivity.instance(RuntimeEnvironment.getApplication(), "9001"));
        ((EditText) activity.findViewById(R.id.search_input)).setText("Org");
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "Org 1") != null, 4000));

        // the list's scroll listener at its last row (here every row fits the screen) asks for the next page; the backend fails it
        activity.moreCallBack();
        // The log must hold a page=2 request, so the failure comes from loading more and not from
        // the first search.
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("page=2"));
        assertNotNull("the first page stays on screen", ViewTextSupport.shownText(root, "Org 1"));
        // A failed next page must not replace the shown results with the retry prompt.
        assertNull(ViewTextSupport.shownText(root, "点击重试"));
    }
}
