package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.activities.view.ActivityOverview;
import com.ixratia.investment.module.live.ui.activity.MyLiveActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J34 Events: my events tab lists the backend's events; the overview shows an event and reviews its applicants. */
@RunWith(AppTestRunner.class)
public class J34EventManageTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        login("701", "{\"uid\":\"701\",\"name\":\"Organiser\"}");
    }

    @Test
    public void myEventsTabListsAppliedEventsAndOpensOne() throws Exception {
        TestBackend.answer("GET", "/api/kractivity/activity/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"totalCount\":2,"
                + "\"data\":[{\"id\":55,\"actName\":\"Founder Night\",\"actStart\":1700000000000,\"actEnd\":1700003600000,"
                + "\"applyActivityTypeEnum\":\"UNEXAMINE\"},{\"id\":56,\"actName\":\"Demo Day\",\"actStart\":1700100000000,"
                + "\"actEnd\":1700103600000,\"applyActivityTypeEnum\":\"PASSED\"}]}}");
        MyLiveActivity page = start(MyLiveActivity.class, MyLiveActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertTrue(until(() -> shown(page.getWindow().getDecorView(), "Founder Night") != null, 3000));
        assertTrue(request("GET /api/kractivity/activity/list").contains("searchType=MY_APPLY"));
        View root = page.getWindow().getDecorView();
        ((ViewPager) page.findViewById(R.id.vp_container)).setCurrentItem(1, false);
        idle();
        assertShown(root, "Founder Night", "Demo Day");
        TextView title = shown(root, "Founder Night");
        assertNotNull(shown(inRow(title, R.id.tv_state), "已报名"));
        assertRows((View) inRow(title, R.id.rl_content).getParent(), 2);
        inRow(title, R.id.rl_content).performClick();
        Intent next = next(page);
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConstants.ACTIVITY_DETAIL_URL + 55, next.getStringExtra("URL"));
    }

    /** The overview (started as MyActivityFragment's tv_other builds it) shows the event and passes a pending applicant. */
    @Test
    public void overviewShowsEventAndPassesApplicant() throws Exception {
        TestBackend.answer("GET", "/api/kractivity/activity/55", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"actName\":\"Founder Night\",\"actAddress\":\"Hall 2\",\"actPv\":120,\"realApplyCount\":3,\"allActivityTypeEnum\":\"APPLYING\"}}");
        TestBackend.answer("GET", "/api/kractivity/activityField/applyList/55", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"totalCount\":1,\"data\":[{\"id\":9001,\"actId\":55,\"realName\":\"Han Mei\",\"comapny\":\"Acme\",\"examineStatus\":0}]}}");
        TestBackend.answer("POST", "/api/kractivity/activityField/applyAudit", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOverview.class).putExtra("id", "55");
        ActivityOverview page = start(ActivityOverview.class, intent);
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue(until(() -> "Founder Night".contentEquals(title.getText()), 3000));
        assertNotNull(shown(page.getWindow().getDecorView(), "报名中"));
        assertNotNull(request("auditStatus=PENDING"));
        assertTrue(TestBackend.awaitRequest("auditStatus=PENDING", 0).startsWith("GET /api/kractivity/activityField/applyList/55?"));

        assertTrue(until(() -> shown(page.getWindow().getDecorView(), "Han Mei") != null, 3000));
        assertShown(page.getWindow().getDecorView(), "Founder Night", "报名中", "Han Mei", "Acme", "通过");
        inRow(shown(page.getWindow().getDecorView(), "Han Mei"), R.id.rb_adopt).performClick();
        String sent = request("POST /api/kractivity/activityField/applyAudit");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"id\":9001") && sent.contains("\"status\":\"PASSED\""));
    }
}
