/*
 * Exercises the organisation screens against TestBackend answers. The main test queues answers for
 * the detail, cases, preferences, members, honours and the active-organisations table. It then
 * starts ActiveOrgActivity, taps a row and builds OrgDetailActivity from the intent that tap
 * started. Finally it checks the requests' parameters and what the page shows, scrolling to the
 * parts that lie lower down. The other tests cover the list's error row and 重试, the members page
 * stopping its refresh when the request fails, and the members page's rendering of a changed
 * intro.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.module.org.view.ActiveOrgActivity;
import com.ixratia.investment.module.org.view.MoreOrgInvestorActivity;
import com.ixratia.investment.module.org.view.MoreOrgMemberFragment;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** An organisation tapped in the active-organisations list opens its page, which shows it and its team from the backend. */
@RunWith(AppTestRunner.class)
public class OrgDetailTest {

    @Before
    public void setUp() {
        // Clears answers and recorded requests, so each test queues its own.
        TestBackend.reset();
    }

    @Test
    public void institutionPageShowsTheBackendOrganisation() throws Exception {
        // The detail's id 4242 matches the first table row, the row the test taps.
        TestBackend.answer("GET", "/api/app/org/detail", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":4242,\"name\":\"Harbour Light Ventures\","
                + "\"orgType\":\"VC\",\"manageScope\":\"5 bn\",\"address\":\"Shenzhen\",\"establishDate\":\"2011\",\"welroRixMember\":0,"
                + "\"intro\":\"early stage\"}}");
        TestBackend.answer("POST", "/api/app/org/investCase", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":0,\"list\":[]}}");
        TestBackend.answer("GET", "/api/app/org/preference", "{\"code\":0,\"msg\":\"\",\"data\":{\"industry\":[],\"phase\":[]}}");
        TestBackend.answer("POST", "/api/app/org/member", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":1,\"list\":[{\"id\":77,"
                + "\"name\":\"Mei Tan\",\"position\":\"Partner\"}]}}");
        TestBackend.answer("POST", "/api/app/Honored/getList", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":0,\"list\":[]}}");
        // This endpoint's envelope uses message and result in place of msg and data; each
        // tableData row gives id, name and investment_num.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"data\":{\"tableData\":[{\"id\":\"4242\",\"name\":\"Harbour Light Ventures\","
                + "\"investment_num\":3},{\"id\":\"4243\",\"name\":\"Kite Capital\",\"investment_num\":1}]}}}");
        // the user taps an organisation's row in the active-organisations list
        ActiveOrgActivity list = JobScreenSupport.start(ActiveOrgActivity.class);
        View rows = list.findViewById(R.id.recyclerView);
        // Waits for the last row, so both rows are bound.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(rows, "Kite Capital"), 3000));
        // investment_num 3 appears inside the row's count text, as 近三月投资项目数：3个.
        ViewTextSupport.assertShown(rows, "Harbour Light Ventures", "近三月投资项目数：3个", "Kite Capital");
        ViewTextSupport.assertRows(rows, 2);
        JobScreenSupport.clickable(ViewTextSupport.shownText(rows, "Harbour Light Ventures")).performClick();
        // The intent started by the row's click, or null if the click started none.
        Intent opened = JobScreenSupport.next(list);
        assertNotNull("the row opens the organisation", opened);
        OrgDetailActivity activity = JobScreenSupport.start(OrgDetailActivity.class, opened);

        String header = TestBackend.awaitRequest("GET /api/app/org/detail", 3000);
        assertNotNull("detail requested", header);
        // The detail is requested with the query parameter orgId=4242, the tapped row's id.
        assertTrue(header, header.contains("orgId=4242"));
        String members = TestBackend.awaitRequest("POST /api/app/org/member", 3000);
        // The member request's body is JSON, with orgId as the string "4242" and memberType 1.
        assertTrue(members, members.contains("\"orgId\":\"4242\"") && members.contains("\"memberType\":1"));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Mei Tan"), 3000));
        // The page shows the organisation's name and the text 暂无认证成员, even though Mei Tan is
        // listed.
        ViewTextSupport.assertShown(root, "Harbour Light Ventures", "暂无认证成员");
        // each preference block shows its title and, with no data, the code's empty state in words
        View industry = ViewTextSupport.find(root, "行业偏好");
        // requestRectangleOnScreen with immediate true brings the industry block into view at
        // once, so its texts count as shown.
        industry.requestRectangleOnScreen(new Rect(0, 0, industry.getWidth(), industry.getHeight()), true);
        ViewTextSupport.assertShown(root, "行业偏好", "暂无数据");
        // The text 添加标题 must not show anywhere on the page.
        assertNull(ViewTextSupport.shownText(root, "添加标题"));
        // the members section lies below the header: the user scrolls the page down to it
        View page = activity.findViewById(R.id.nsv_content_root);
        // Both locations are taken in window coordinates, and the page scrolls by their vertical
        // difference: a name at 1500 and a page top at 200 give scrollBy(0, 1300), which brings
        // the name to the top.
        int[] member = new int[2];
        int[] top = new int[2];
        ViewTextSupport.find(root, "Mei Tan").getLocationInWindow(member);
        page.getLocationInWindow(top);
        page.scrollBy(0, member[1] - top[1]);
        ViewTextSupport.assertShown(root, "Mei Tan", "Partner");
    }

    /** A failed load of the active-organisations list shows the error row, whose 重试 loads the list again. */
    @Test
    public void failedOrganisationListOffersRetry() throws Exception {
        // Code 500 with a message makes the list load fail.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":500,\"message\":\"服务繁忙\"}");
        ActiveOrgActivity list = JobScreenSupport.start(ActiveOrgActivity.class);
        View rows = list.findViewById(R.id.recyclerView);
        assertTrue("the error row with its retry", JobScreenSupport.until(() -> ViewTextSupport.shownText(rows, "重试") != null, 3000));
        // The success answer is queued before 重试 is tapped, and the test relies on it taking the
        // place of the failing one for the reload.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"data\":{\"tableData\":[{\"id\":\"4243\",\"name\":\"Kite Capital\",\"investment_num\":1}]}}}");
        JobScreenSupport.clickable(ViewTextSupport.shownText(rows, "重试")).performClick();
        assertTrue("retry loads the list", JobScreenSupport.until(() -> ViewTextSupport.shows(rows, "Kite Capital"), 3000));
    }

    /** The organisation's "all members" page whose member request fails stops its refresh spinner. */
    @Test
    public void failedMemberListStopsRefreshing() throws Exception {
        // no answer for POST /api/app/org/member: the stand-in answers 404 and the request fails
        Bundle args = new Bundle();
        // The arguments MoreOrgMemberFragment is opened with: ORG_ID 4242 and type 1.
        args.putString("ORG_ID", "4242");
        args.putInt("type", 1);
        // as OrgMemberView's 全部 opens it
        MoreOrgInvestorActivity activity = JobScreenSupport.start(MoreOrgInvestorActivity.class, MoreOrgInvestorActivity.newInstance(
                RuntimeEnvironment.getApplication(), MoreOrgMemberFragment.class.getName(), args, "机构成员"));
        // The request is still sent even though no answer for it is queued.
        assertNotNull(TestBackend.awaitRequest("POST /api/app/org/member", 3000));
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefreshLayout);
        // Passes once the refresh layout stops refreshing after the failure, within 3000 ms.
        assertTrue("the refresh spinner stops", JobScreenSupport.until(() -> !refresh.isRefreshing(), 3000));
    }

    /** On the "all members" page, a member's changed intro whose new value ends the text shows that value after 变更后：. */
    @Test
    public void memberChangedIntroShowsItsNewEnding() throws Exception {
        // intro is a JSON string nested in the answer: content_before wraps its changed part in
        // @---@ and content_after wraps it in @+++@.
        TestBackend.answer("POST", "/api/app/org/member", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":1,\"list\":[{\"id\":77,"
                + "\"name\":\"Mei Tan\",\"position\":\"Partner\",\"intro\":\"{\\\"content_before\\\":\\\"Partner at @---@Kite Capital@---@\\\","
                + "\\\"content_after\\\":\\\"Partner at @+++@Harbour Light@+++@\\\"}\"}]}}");
        Bundle args = new Bundle();
        args.putString("ORG_ID", "4242");
        args.putInt("type", 1);
        MoreOrgInvestorActivity activity = JobScreenSupport.start(MoreOrgInvestorActivity.class, MoreOrgInvestorActivity.newInstance(
                RuntimeEnvironment.getApplication(), MoreOrgMemberFragment.class.getName(), args, "机构成员"));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Mei Tan"), 3000));
        // The markers are dropped from the shown texts, and each text is prefixed 变更前： or 变更后：.
        ViewTextSupport.assertShown(root, "变更前：Partner at Kite Capital", "变更后：Partner at Harbour Light");
    }
}
