/*
 * Tests ReportListFragment and ResearchReportActivity against canned TestBackend answers. The
 * report list is hosted in ContainerActivity through a Bundle carrying the agency id. The tests
 * check that the first page request carries that id, page 1 and size 20, and that the rows are
 * shown. A pull-to-refresh must re-request page 1 and replace the rows rather than add to them.
 * The research search tests check that a failed search hides its LoadingDialog, and that a failed
 * answer arriving after the activity is destroyed raises no toast.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.profile.activity.ReportListFragment;
import com.ixratia.investment.module.research.view.ResearchReportActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.widget.dialog.LoadingDialog;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** "more reports" of a service organisation opens ReportListFragment, which asks for that agency's reports and lists them. */
@RunWith(AppTestRunner.class)
public class ReportListTest {

    /**
     * Clears the answers and recorded requests before every test, so request counts and indexes
     * start from zero.
     */
    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void agencyReportsAreListed() throws Exception {
        // Two reports on one page; totalPages 1 means there is no further page to load.
        TestBackend.answer("GET", "/api/mobi-investor/agency/detail/agency/agencyReports", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"data\":[{\"id\":\"r1\",\"url\":\"https://example.org/r1.pdf\",\"name\":\"2026 Robotics Outlook\","
                + "\"createTime\":1765000000000},{\"id\":\"r2\",\"url\":\"https://example.org/r2.pdf\","
                + "\"name\":\"Gene Therapy Market Map\",\"createTime\":1765100000000}],\"totalPages\":1}}");
        // As ServiceOrgProfileActivity's "more reports" button builds it.
        Bundle bundle = new Bundle();
        // The "id" entry becomes the agencyId query parameter, so 31 here must show up as
        // agencyId=31.
        bundle.putInt("id", 31);
        bundle.putString("from", "service");
        // Builds the intent with a title, the fragment's class name and its arguments, as the
        // container expects.
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "Harbor Advisory相关报告",
                ReportListFragment.class.getName(), bundle);
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);

        // Waits up to 3000 ms for the request and yields null if none came; the full request list
        // is then the assertion message.
        String request = TestBackend.awaitRequest("GET /api/mobi-investor/agency/detail/agency/agencyReports", 3000);
        assertNotNull(TestBackend.requests().toString(), request);
        // The first load asks for page 1 with 20 rows per page.
        assertTrue(request, request.contains("agencyId=31") && request.contains("page=1") && request.contains("pageSize=20"));
        View root = activity.getWindow().getDecorView();
        assertTrue("reports listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "Gene Therapy") != null, 3000));
        ViewTextSupport.assertShown(root, "2026 Robotics Outlook", "Gene Therapy Market Map");
        // Two rows, one per report, so no header or footer row is counted.
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);
    }

    @Test
    public void pullToRefreshShowsTheFirstPageOnce() throws Exception {
        // the first of two pages (20 a page), longer than the screen
        StringBuilder reports = new StringBuilder();
        // Builds r1 to r20, a comma before every item but the first, giving one full page of 20.
        for (int i = 1; i <= 20; i++) {
            reports.append(i > 1 ? "," : "").append("{\"id\":\"r").append(i).append("\",\"url\":\"https://example.org/r").append(i)
                    .append(".pdf\",\"name\":\"Market Map ").append(i).append("\",\"createTime\":1765000000000}");
        }
        // totalPages 2 tells the list that more exists; the same answer is returned for any later
        // request too.
        TestBackend.answer("GET", "/api/mobi-investor/agency/detail/agency/agencyReports", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"data\":[" + reports + "],\"totalPages\":2}}");
        Bundle bundle = new Bundle();
        bundle.putInt("id", 31);
        bundle.putString("from", "service");
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "Harbor Advisory相关报告",
                ReportListFragment.class.getName(), bundle);
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        assertTrue("reports listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "Market Map 1") != null, 3000));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row count after the first load is the baseline the refresh must keep.
        int rows = list.getAdapter().getItemCount();

        JobScreenSupport.pullDown(activity.findViewById(R.id.swipeRefreshLayout));
        // Two requests in all: the first load plus the refresh.
        boolean ok = JobScreenSupport.until(() -> TestBackend.requests().size() == 2, 3000);
        // A condition that is never true simply idles for 300 ms, so rows from a late second
        // answer would have time to be added.
        JobScreenSupport.until(() -> false, 300);
        // The refresh must start over at page 1 instead of asking for page 2.
        assertTrue("refreshed " + TestBackend.requests(), ok && TestBackend.requests().get(1).contains("page=1"));
        // An equal count shows the refreshed page replaced the old rows; appending would give 40.
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** 研究报告: a search that fails (here the backend does not answer it) takes its loading dialog away. */
    @Test
    public void failedReportSearchLeavesNoLoadingDialog() throws Exception {
        ResearchReportActivity activity = JobScreenSupport.start(ResearchReportActivity.class,
                ResearchReportActivity.instance(RuntimeEnvironment.getApplication()));
        EditText search = activity.findViewById(R.id.et_report_search);
        search.setText("robotics");
        // Sends the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No answer is registered, so this search request fails.
        assertNotNull(JobScreenSupport.request("POST /api/metadata/data/getLayoutAndDataList"));
        // Passes once no LoadingDialog fragment in the activity is still showing its dialog.
        assertTrue("loading dialog gone", JobScreenSupport.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof LoadingDialog && ((LoadingDialog) f).getDialog().isShowing()), 3000));
    }

    /** A report search answered after the user left the reports screen shows nothing. */
    @Test
    public void reportSearchAnsweredAfterTheScreenClosedShowsNothing() throws Exception {
        // the 全部 tab's list first, then the search
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList.1", "{\"code\":0,\"message\":\"\",\"result\":null}");
        // The suffixes pick the answer by order of the request, so the first list load gets an
        // empty result and the search gets code 500 with the message checked for at the end.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList.2", "{\"code\":500,\"message\":\"search busy\"}");
        // Built through a controller so the test can drive the lifecycle down to destroy.
        ActivityController<ResearchReportActivity> screen = Robolectric.buildActivity(ResearchReportActivity.class).setup();
        // Idles 600 ms so the tab's first list request is answered before the search.
        JobScreenSupport.until(() -> false, 600);
        EditText field = screen.get().findViewById(R.id.et_report_search);
        field.requestFocus();
        field.setText("robot");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search is recognised by its body, which carries the typed word in fieldValues.
        assertNotNull(TestBackend.awaitRequest("\"fieldValues\":[\"robot\"]", 3000));
        Thread.sleep(500);
        // The back key closes the screen before the main thread takes the answer.
        screen.get().finish();
        // Walks the activity through pause, stop and destroy after finish, as the system would
        // after the back key.
        screen.pause().stop().destroy();
        // Gives the pending answer 600 ms to reach the main thread after the screen is gone.
        JobScreenSupport.until(() -> false, 600);
        assertFalse(JobScreenSupport.toastShown("search busy"));
    }
}
