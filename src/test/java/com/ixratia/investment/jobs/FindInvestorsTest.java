/*
 * Checks two investor-list screens without logging in. The active-investor list must send a
 * metadata request naming InsightInvestor and is_active, then show the two answered rows. The
 * more-investors filter panel must stay open after a reset when no filter dictionary is cached.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.filter.view.FinancingFilterFragment;
import com.ixratia.investment.module.investor.view.InvestorListActivity;
import com.ixratia.investment.module.investor.view.MoreInvestorListActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** "active investors" asks the cloud list for active investors and lists them. */
@RunWith(AppTestRunner.class)
public class FindInvestorsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void activeInvestorsAreListed() throws Exception {
        // This endpoint answers in another shape: message and result instead of msg and data, with
        // rows under data.tableData; the second row has no position.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":20,\"total\":2,\"data\":{\"tableData\":[{\"id\":\"3301\","
                + "\"name\":\"Zhou Lan\",\"org_name\":\"Peak Ventures\",\"position\":\"Partner\"},"
                + "{\"id\":\"3302\",\"name\":\"Li Wei\",\"org_name\":\"River Capital\"}]}}}");
        InvestorListActivity activity = Robolectric.buildActivity(InvestorListActivity.class,
                InvestorListActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Runs the main looper's queued tasks so the list's first request gets sent before the
        // wait below.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 3000 for the request to be recorded.
        String request = TestBackend.awaitRequest("POST /api/metadata/data/getLayoutAndDataList", 3000);
        assertNotNull(request);
        assertTrue(request, request.contains("InsightInvestor") && request.contains("is_active"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue("investor listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Li Wei") != null, 3000));
        // Searches the whole content view, not just the list, so the 行业 text counts wherever it is
        // shown.
        ViewTextSupport.assertShown(activity.findViewById(android.R.id.content), "Zhou Lan", "Peak Ventures", "Li Wei", "River Capital", "行业");
        ViewTextSupport.assertRows(list, 2);
    }

    @Test
    public void moreInvestorFilterResetsBeforeTheDictionaryIsCached() throws Exception {
        // first use: no filter dictionary cached yet, so the filter panel has no sections
        MoreInvestorListActivity activity = JobScreenSupport.start(MoreInvestorListActivity.class,
                MoreInvestorListActivity.getIntent(RuntimeEnvironment.getApplication()));
        // Opens the filter panel with no dictionary stubbed or cached; idle lets its fragment
        // attach.
        activity.findViewById(R.id.tv_filter).performClick();
        JobScreenSupport.idle();
        FinancingFilterFragment filter = (FinancingFilterFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FinancingFilterFragment.class.getName());
        assertNotNull("filter shown", filter);

        // Reset on the empty panel must neither remove the filter nor finish the activity.
        filter.getView().findViewById(R.id.tv_reset).performClick();
        JobScreenSupport.idle();
        assertTrue("filter still shown", filter.isAdded());
        assertFalse(activity.isFinishing());
    }
}
