package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.investor.view.InvestorListActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J25: "active investors" asks the cloud list for active investors and lists them. */
@RunWith(AppTestRunner.class)
public class J25FindInvestorsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void activeInvestorsAreListed() throws Exception {
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":20,\"total\":1,\"data\":{\"tableData\":[{\"id\":\"3301\","
                + "\"name\":\"Zhou Lan\",\"org_name\":\"Peak Ventures\",\"position\":\"Partner\"}]}}}");
        InvestorListActivity activity = Robolectric.buildActivity(InvestorListActivity.class,
                InvestorListActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String request = TestBackend.awaitRequest("POST /api/metadata/data/getLayoutAndDataList", 3000);
        assertNotNull(request);
        assertTrue(request, request.contains("InsightInvestor") && request.contains("is_active"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue("investor listed", CLoginSupport.idleUntil(() -> CLoginSupport.showsText(list, "Zhou Lan")));
    }
}
