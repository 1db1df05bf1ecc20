package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J18: an institution's page shows the organisation and its team from the backend. */
@RunWith(AppTestRunner.class)
public class J18OrgDetailTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void institutionPageShowsTheBackendOrganisation() throws Exception {
        TestBackend.answer("GET", "/api/app/org/detail", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":4242,\"name\":\"Harbour Light Ventures\","
                + "\"orgType\":\"VC\",\"manageScope\":\"5 bn\",\"address\":\"Shenzhen\",\"establishDate\":\"2011\",\"welroRixMember\":0,"
                + "\"intro\":\"early stage\"}}");
        TestBackend.answer("POST", "/api/app/org/investCase", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":0,\"list\":[]}}");
        TestBackend.answer("GET", "/api/app/org/preference", "{\"code\":0,\"msg\":\"\",\"data\":{\"industry\":[],\"phase\":[]}}");
        TestBackend.answer("POST", "/api/app/org/member", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":1,\"list\":[{\"id\":77,"
                + "\"name\":\"Mei Tan\",\"position\":\"Partner\"}]}}");
        TestBackend.answer("POST", "/api/app/Honored/getList", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":0,\"list\":[]}}");
        // as the org names in lists open it
        OrgDetailActivity activity = JobScreenSupport.start(OrgDetailActivity.class,
                OrgDetailActivity.instance(RuntimeEnvironment.getApplication(), "4242"));

        String header = TestBackend.awaitRequest("GET /api/app/org/detail", 3000);
        assertNotNull("detail requested", header);
        assertTrue(header, header.contains("orgId=4242"));
        String members = TestBackend.awaitRequest("POST /api/app/org/member", 3000);
        assertTrue(members, members.contains("\"orgId\":\"4242\"") && members.contains("\"memberType\":1"));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Mei Tan"), 3000));
        ViewTextSupport.assertShown(root, "Harbour Light Ventures", "暂无认证成员");
        // each preference block shows its title and, with no data, the code's empty state in words
        View industry = ViewTextSupport.find(root, "行业偏好");
        industry.requestRectangleOnScreen(new Rect(0, 0, industry.getWidth(), industry.getHeight()), true);
        ViewTextSupport.assertShown(root, "行业偏好", "暂无数据");
        assertNull(ViewTextSupport.shownText(root, "添加标题"));
        // the members section lies below the header: the user scrolls the page down to it
        View page = activity.findViewById(R.id.nsv_content_root);
        int[] member = new int[2];
        int[] top = new int[2];
        ViewTextSupport.find(root, "Mei Tan").getLocationInWindow(member);
        page.getLocationInWindow(top);
        page.scrollBy(0, member[1] - top[1]);
        ViewTextSupport.assertShown(root, "Mei Tan", "Partner");
    }
}
