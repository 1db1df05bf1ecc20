/*
 * Checks the organisation profile screens against canned backend answers, as a logged-in user.
 * Each test registers JSON answers under its own org id (555 to 559), so no test depends on
 * answers another test registered. It then starts the screen through its getIntent factory and
 * waits, with polls bounded to a few seconds, for the request or the bound row before interacting.
 * The tests cover collecting the organisation, switching the preference block, opening a team
 * member, the empty page for a null body, and the share sheet's options.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.vc.view.OrgProfileActivity;
import com.ixratia.investment.module.profile.vc.view.VCProfileActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.dialog.ShareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A fund manager's profile shows the organisation from the backend, and "collect" asks the backend to save it. */
@RunWith(AppTestRunner.class)
public class FundManagerProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // Logs in as user 701 after the reset, so every test opens the screens with a session. The
        // JSON is the stored user record.
        JobScreenSupport.login("701", "{\"uid\":\"701\",\"name\":\"Tester\",\"rolesValue\":4}");
    }

    @Test
    public void profileShowsTheBackendOrganisationAndCollectsIt() throws Exception {
        // The org id in each path must match the id passed to getIntent below, or the screen's
        // request gets no canned answer.
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/555", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":555,"
                + "\"nameAbbr\":\"Granite Bay Capital\",\"intro\":\"growth funds\",\"manageCapital\":\"2 bn\"}}");
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/mc", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        // hasOrg false is the saved state that makes the button start out as 收藏.
        TestBackend.answer("GET", "/api/mobi-investor/favoritePackage/hasOrg", "{\"code\":0,\"msg\":\"\",\"data\":{\"hasOrg\":false}}");
        TestBackend.answer("POST", "/api/mobi-investor/favoritePackage/org/555", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":555}}");
        // as LPProfileActivity / LPDetailsInfoFragment open it
        OrgProfileActivity activity = JobScreenSupport.start(OrgProfileActivity.class,
                OrgProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 555, ""));

        // awaitRequest waits up to 3000 ms for the request line. A non-null result proves the
        // screen asked for org 555.
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/org_dict/555", 3000));
        // the saved state's answer is taken before the tap: a later one would put 收藏 back over the tap's 已收藏
        assertTrue(JobScreenSupport.request("GET /api/mobi-investor/favoritePackage/hasOrg").contains("orgId=555"));
        RecyclerView list = activity.findViewById(R.id.recyclerView_company_profile);
        // A row carrying the org name shows the adapter has bound the backend data. until returns
        // false on timeout, so assertTrue fails if the data never arrives.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Granite Bay Capital") != null, 3000));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Granite Bay Capital", "2 bn", "收藏");
        TextView collect = activity.findViewById(R.id.check_collect);

        collect.performClick();
        assertNotNull("collect sent", TestBackend.awaitRequest("POST /api/mobi-investor/favoritePackage/org/555", 3000));
        // The label is polled because it changes only after the POST's answer comes back, not on
        // the tap itself.
        assertTrue(JobScreenSupport.until(() -> "已收藏".contentEquals(collect.getText()), 3000));
    }

    @Test
    public void investmentPreferencesSwitchBetweenIndustryAndPhase() throws Exception {
        // The answer carries both the industry and the phase lists, so the block has data to show
        // in either mode.
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/556", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":556,"
                + "\"nameAbbr\":\"Granite Bay Capital\",\"quitRatio\":\"12%\",\"refinanceRatio\":\"35%\","
                + "\"investCompanyVOList\":{\"totalCount\":1,\"data\":[{\"id\":31,\"name\":\"Harbour Robotics\"}]},"
                + "\"investIndustryVOList\":[{\"id\":1,\"name\":\"Robotics\",\"value\":3},{\"id\":2,\"name\":\"Biotech\",\"value\":2}],"
                + "\"investPhaseVOList\":[{\"name\":\"A轮\",\"value\":2},{\"name\":\"B轮\",\"value\":1}]}}");
        OrgProfileActivity activity = JobScreenSupport.start(OrgProfileActivity.class,
                OrgProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 556, ""));
        RecyclerView list = activity.findViewById(R.id.recyclerView_company_profile);
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "投资偏好") != null, 3000));
        ViewTextSupport.assertShown(list, "12%", "机构退出率", "35%", "机构再融率");
        TextView note = activity.findViewById(R.id.tv_org_bottom_text);
        // Before any switch, the note describes the industry view.
        assertTrue(note.getText().toString().contains("行业"));

        // The user scrolls down to the preference block and switches it to the rounds.
        View page = activity.findViewById(R.id.scroll_view_recycler);
        // The next lines scroll the page by the vertical gap between the radio group and the
        // scroll view's top, in window coordinates, so the group lands at the top. For example, a
        // group at y=1800 under a page top at y=200 gives a scroll of 1600.
        int[] at = new int[2];
        int[] top = new int[2];
        activity.findViewById(R.id.radio_group).getLocationInWindow(at);
        page.getLocationInWindow(top);
        page.scrollBy(0, at[1] - top[1]);
        // Idling runs the work posted by the scroll, such as the toolbar title change, before the
        // views are read.
        JobScreenSupport.idle();
        ViewTextSupport.assertShown(list, "行业分布", "投资轮次", "投资趋势");
        // scrolled, the bar titles the page with the org's name and keeps 收藏 beside it
        ViewTextSupport.assertShown(activity.findViewById(R.id.toolbar), "Granite Bay Capital", "收藏");
        activity.findViewById(R.id.rb_middle).performClick();
        // The app drops a second tap within 300 ms (AppUtils.isFastDoubleClick): the user's time passes.
        JobScreenSupport.until(() -> false, 700);
        // The note's text is the failure message, so a failed switch shows what the note said
        // instead.
        assertTrue(note.getText().toString(), note.getText().toString().contains("轮次"));
    }

    @Test
    public void teamMemberRowOpensTheMembersProfile() throws Exception {
        // The member has id 9 but uid 88. The test checks that the opened profile is keyed by uid.
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/557", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":557,"
                + "\"nameAbbr\":\"Granite Bay Capital\",\"investorList\":{\"totalCount\":1,"
                + "\"data\":[{\"id\":9,\"uid\":88,\"name\":\"Lan Qiu\",\"position\":\"Partner\"}]}}}");
        OrgProfileActivity activity = JobScreenSupport.start(OrgProfileActivity.class,
                OrgProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 557, ""));
        RecyclerView list = activity.findViewById(R.id.recyclerView_company_profile);
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Lan Qiu") != null, 3000));

        // clickable is used to reach the view that takes the tap for the name's row, since the
        // name text itself may not handle clicks.
        JobScreenSupport.clickable(ViewTextSupport.find(list, "Lan Qiu")).performClick();
        Intent opened = JobScreenSupport.next(activity);
        assertNotNull("the member's row opens a screen", opened);
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        // 88 is the uid from the answer. The default 0 would mean the extra was never put on the
        // intent.
        assertEquals(88, opened.getIntExtra(UserProfileActivity.UID_EXTRA, 0));
        // The app drops a tap within 300 ms of this one (AppUtils.isFastDoubleClick): the user's time passes.
        JobScreenSupport.until(() -> false, 700);
    }

    /** An organisation whose base info comes back with an empty (null) body shows the empty page, not the network error. */
    @Test
    public void orgWithNoBaseInfoShowsTheEmptyPage() throws Exception {
        // The body is the JSON literal null rather than an error, which the screen should treat as
        // no data.
        TestBackend.answer("GET", "/api/mobi-investor/org/558", "null");
        VCProfileActivity activity = JobScreenSupport.start(VCProfileActivity.class,
                VCProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 558, "org_search"));
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/org/558", 3000));
        View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "暂无数据"), 3000));
        // A null from shownText means no view on the screen shows 网络错误.
        assertNull(ViewTextSupport.shownText(root, "网络错误"));
    }

    /** Share on a fund manager's profile offers to save the picture (the screen answers copy link with 暂不支持链接分享). */
    @Test
    public void shareSheetOffersSaveOnTheProfile() throws Exception {
        // The answer carries only the name, which is enough for the profile to load and the share
        // button to act.
        TestBackend.answer("GET", "/api/mobi-investor/org_dict/559", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":559,"
                + "\"nameAbbr\":\"Granite Bay Capital\"}}");
        OrgProfileActivity activity = JobScreenSupport.start(OrgProfileActivity.class,
                OrgProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 559, ""));
        RecyclerView list = activity.findViewById(R.id.recyclerView_company_profile);
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Granite Bay Capital") != null, 3000));

        activity.findViewById(R.id.iv_share).performClick();
        // The sheet is looked up by the tag it is shown under, its class name.
        assertTrue("share sheet shown", JobScreenSupport.until(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(ShareFragment.class.getName()) != null, 3000));
        // Idling lets the dialog finish creating its views before they are looked up.
        JobScreenSupport.idle();
        ShareFragment sheet = (ShareFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getName());
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.tv_save).getVisibility());
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.tv_copy_link).getVisibility());
    }
}
