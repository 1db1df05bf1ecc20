/*
 * Covers the investor profile page and the lists that lead to it. The page loads an investor by
 * uid, shows the name, organisation and work history, and sends a follow when the follow word is
 * tapped. A fan row opens the fan's profile with their uid. A profile whose answer lacks its basic
 * part still builds its sections, and a reload of the project list leaves no date from the row it
 * replaced. A profile opened with uid 0 finishes at once without asking the backend. Each test
 * starts from a reset backend and logs out afterwards.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.workbench.MyFriendActivity;
import com.ixratia.investment.module.profile.investor.view.InvestorMoreProjectsActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A user's profile page loads the investor from the backend and shows it; a fan in the fans list opens their profile; a profile without any id closes. */
@RunWith(AppTestRunner.class)
public class UserProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        // Some tests log in; logging out after each one keeps that session out of the tests that
        // follow.
        JobScreenSupport.logout();
    }

    @Test
    public void profileShowsTheInvestorTheBackendReturns() throws Exception {
        // The profile is fetched from the investor/0 path, with the uid sent as a parameter,
        // checked as uid=4711. Its two personResumes give the work rows, and the first has leave
        // set to true.
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":4711,"
                + "\"identity\":2,\"identityRoles\":[\"ORG_INVESTOR\"],\"basic\":{\"name\":\"Lin Qiao\",\"orgName\":\"North Fund\",\"position\":\"Partner\","
                + "\"fansNum\":12,\"viewCount\":30},"
                + "\"personResumes\":[{\"orgName\":\"Old Mill Capital\",\"leave\":true},{\"orgName\":\"Kite Labs\"}]}}");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 4711)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String request = TestBackend.awaitRequest("/api/mobi-investor/investor/0", 3000);
        assertNotNull("profile request sent", request);
        assertTrue(request, request.contains("uid=4711"));
        TextView title = activity.findViewById(R.id.toolbar_title);
        // Polls up to 60 times, 50 ms apart (about 3 s), running the main looper on each pass,
        // until the toolbar title shows the name.
        for (int i = 0; i < 60 && !"Lin Qiao".contentEquals(title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Lin Qiao", title.getText().toString());
        android.view.View root = activity.getWindow().getDecorView();
        ViewTextSupport.assertShown(root, "Lin Qiao", "关注", "North Fund");
        // the organisation stands on the header's company line, not inside the avatar (CompanyAvatar has a #company_name too)
        assertEquals(R.id.base_info, ((android.view.View) ViewTextSupport.shownText(root, "North Fund").getParent()).getId());

        // a guest taps the follow word: the click reaches the button around it, whose tap the screen handles
        JobScreenSupport.clickable(ViewTextSupport.shownText(root, "关注")).performClick();
        // The follow request must carry the profile's uid, 4711.
        String follow = TestBackend.awaitRequest("POST /api/mobi-investor/v1/liveRoomUser/saveFollow", 3000);
        assertNotNull("follow sent", follow);
        assertTrue(follow, follow.contains("4711"));

        // the work rows: no 已沟通 mark that the code does not set
        TextView work = ViewTextSupport.find(root, "Kite Labs");
        // Scrolls the work row into view, because assertShown rejects a text that lies outside the
        // window.
        work.requestRectangleOnScreen(new android.graphics.Rect(0, 0, work.getWidth(), work.getHeight()), true);
        ViewTextSupport.assertShown(root, "Old Mill Capital", "Kite Labs");
        // None of the answered resumes sets a communicated mark, so 已沟通 must not be shown
        // anywhere.
        assertEquals(null, ViewTextSupport.shownText(root, "已沟通"));
    }

    @Test
    public void fansListOpensAFansProfile() throws Exception {
        // The fans list belongs to the logged-in user 4800, and its tab is chosen by current_tab
        // 0.
        JobScreenSupport.login("4800", "{\"uid\":\"4800\",\"name\":\"Tester\"}");
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoomUser/getFollowUser", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"page\":1,\"totalCount\":2,\"data\":[{\"followedUid\":4901,\"name\":\"Gao Yu\",\"entityName\":\"Delta Capital\"},"
                + "{\"followedUid\":4902,\"name\":\"Xu Ming\"}]}}");
        // as the Me tab's fans count opens it
        MyFriendActivity activity = JobScreenSupport.start(MyFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyFriendActivity.class).putExtra(MyFriendActivity.USER_UID, 4800).putExtra("current_tab", 0));
        android.view.View root = activity.getWindow().getDecorView();
        // Waits for the second fan, Xu Ming, who has no entityName, to appear before checking all
        // the names.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "Xu Ming") != null, 3000));
        ViewTextSupport.assertShown(root, "我的粉丝", "Gao Yu", "Delta Capital", "Xu Ming");

        JobScreenSupport.clickable(ViewTextSupport.shownText(root, "Gao Yu")).performClick();
        Intent profile = JobScreenSupport.next(activity);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The uid handed to the profile is the tapped row's followedUid, 4901.
        assertEquals(4901, profile.getIntExtra(UserProfileActivity.UID_EXTRA, 0));
    }

    @Test
    public void profileWithoutBasicPartStillShowsItsSectionsToAnInvestor() throws Exception {
        JobScreenSupport.login("4800", "{\"uid\":\"4800\",\"name\":\"Tester\",\"rolesValue\":4}");
        // The answer has no basic object at all. The test passes once the work row appears, which
        // shows the page kept building its sections without it.
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":4712,"
                + "\"identity\":2,\"personResumes\":[{\"orgName\":\"Kite Labs\"}]}}");
        UserProfileActivity activity = JobScreenSupport.start(UserProfileActivity.class,
                UserProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 4712));
        android.view.View root = activity.getWindow().getDecorView();
        // the bottom bar's buttons are set up without the missing basic part, and the work rows follow
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.find(root, "Kite Labs") != null, 3000));
    }

    /** The investor's project list, reloaded with a project without rounds in the first row, shows no rounds of the project before. */
    @Test
    public void reloadedProjectRowShowsNoRoundsOfTheRowBefore() throws Exception {
        // The first answer's only project carries an entityVo date of 2019.05, which the test
        // waits to see as a marker of the first load.
        TestBackend.answer("GET", "/api/mobi-investor/investor/4711/investment", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"totalCount\":1,\"totalPages\":1,\"data\":[{\"cid\":31,\"companyName\":\"Tern Robotics\","
                + "\"entityVo\":[{\"investedDateStr\":\"2019.05\"}]}]}}");
        // as the investor's profile opens its projects
        InvestorMoreProjectsActivity activity = JobScreenSupport.start(InvestorMoreProjectsActivity.class,
                InvestorMoreProjectsActivity.getIntent(RuntimeEnvironment.getApplication(), 4711, "投资项目", "investor_profile"));
        android.view.View root = activity.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.find(root, "2019.05") != null, 3000));

        // The reload answers with a different project that has no entityVo, so any 2019.05 left on
        // screen would come from the row shown before.
        TestBackend.answer("GET", "/api/mobi-investor/investor/4711/investment", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"totalCount\":1,\"totalPages\":1,\"data\":[{\"cid\":32,\"companyName\":\"Kite Labs\"}]}}");
        JobScreenSupport.pullDown(activity.findViewById(R.id.swipeRefreshLayout));
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.find(root, "Kite Labs") != null, 3000));
        // find searches every TextView whether or not it is visible, so any view still holding the
        // old date fails this check.
        assertNull(ViewTextSupport.find(root, "2019.05"));
    }

    @Test
    public void profileWithoutUserOrInvestorIdCloses() {
        // Both ids are 0, so the page closes during setup, and the empty request list shows it
        // never called the backend.
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(TestBackend.requests().isEmpty());
    }
}
