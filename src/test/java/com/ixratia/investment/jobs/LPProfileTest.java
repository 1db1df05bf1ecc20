/*
 * Tests LPProfileActivity against canned TestBackend answers. It loads the LP whose id is passed
 * through getIntent and shows the full name in the toolbar, the short name in the header and the
 * LP's investments below. Tapping a fund manager's name opens OrgProfileActivity with that org's
 * id. The approve button leads to a web page that depends on the logged-in profile. Tests that log
 * in through JobScreenSupport also log out at their end, because setUp only resets the backend.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixratia.investment.module.profile.serviceorg.LPProfileActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The LP profile loads the LP named in its intent and shows it. */
@RunWith(AppTestRunner.class)
public class LPProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void lpProfileShowsTheLpFromTheBackend() throws Exception {
        // The path carries the same id, 77, that the intent passes, so the answer only matches if
        // the screen asks for that LP.
        TestBackend.answer("GET", "/api/mobi-investor/lp/77", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":77,"
                + "\"name\":\"Harbor LP\",\"fullName\":\"Harbor Limited Partners\",\"investedCount\":3,\"lpInvestVO\":["
                + "{\"fundId\":1,\"fundName\":\"North Fund I\",\"orgId\":555,\"orgName\":\"Granite Bay Capital\",\"investedTime\":\"2020\"},"
                + "{\"fundId\":2,\"fundName\":\"East Fund II\",\"orgId\":556,\"orgName\":\"Sea Capital\",\"investedTime\":\"2021\"}]}}");
        LPProfileActivity activity = Robolectric.buildActivity(LPProfileActivity.class,
                LPProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 77)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 3000 ms for the screen's request to reach the backend.
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/lp/77", 3000));
        // idleUntil keeps the main looper running until the answer is parsed. The toolbar shows
        // the fullName, and the header shows the short name.
        assertTrue("title shows the LP", CLoginSupport.idleUntil(
                () -> "Harbor Limited Partners".contentEquals(activity.toolbarTitle.getText())));
        assertTrue("header row shows the LP name",
                CLoginSupport.idleUntil(() -> CLoginSupport.showsText(activity.getWindow().getDecorView(), "Harbor LP")));
        android.view.View root = activity.getWindow().getDecorView();
        ViewTextSupport.assertShown(root, "Harbor LP", "Harbor Limited Partners");
        // the investments section lies below the header: the user scrolls the page down to it
        android.view.View page = activity.findViewById(com.ixratia.investment.R.id.scroll_view_recycler);
        // Scrolls by the gap between the fund row's and the page's window tops. For example, if
        // the fund sits at y 900 and the page top at y 200, the page scrolls by 700 and the row
        // reaches the page's top.
        int[] fund = new int[2];
        int[] top = new int[2];
        ViewTextSupport.find(root, "North Fund I").getLocationInWindow(fund);
        page.getLocationInWindow(top);
        page.scrollBy(0, fund[1] - top[1]);
        ViewTextSupport.assertShown(root, "North Fund I", "Granite Bay Capital", "East Fund II", "Sea Capital");

        // the fund manager's name opens its profile (FundManagerProfileTest)
        ViewTextSupport.shownText(root, "Granite Bay Capital").performClick();
        // next pops the start that the click made.
        android.content.Intent next = JobScreenSupport.next(activity);
        assertEquals(com.ixratia.investment.module.profile.vc.view.OrgProfileActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail against the expected 555.
        assertEquals(555, next.getIntExtra(com.ixratia.investment.module.profile.vc.view.OrgProfileActivity.EXTRA_ORG_ID, 0));
    }

    /** A user with no identity applies as LP from the profile: a full name with "&" reaches the apply page whole. */
    @Test
    public void settleAsLpSendsAFullNameWithAnAmpersandWhole() throws Exception {
        // This profile has no investorAuditStatus, which the last test sets to 1 to reach the
        // identity page instead.
        JobScreenSupport.login("901", "{\"uid\":\"901\",\"name\":\"Lee\"}");
        TestBackend.answer("GET", "/api/mobi-investor/lp/78", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":78,"
                + "\"name\":\"Smith LP\",\"fullName\":\"Smith & Sons Partners\",\"investedCount\":0,\"lpInvestVO\":[]}}");
        LPProfileActivity activity = Robolectric.buildActivity(LPProfileActivity.class,
                LPProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 78)).setup().get();
        assertTrue("title shows the LP", CLoginSupport.idleUntil(
                () -> "Smith & Sons Partners".contentEquals(activity.toolbarTitle.getText())));
        android.view.View approve = activity.findViewById(com.ixratia.investment.R.id.iv_approve);
        // The approve button must be visible for this user before it can be tapped.
        assertEquals(android.view.View.VISIBLE, approve.getVisibility());
        approve.performClick();
        String url = JobScreenSupport.next(activity).getStringExtra(com.ixratia.investment.module.web.view.WebViewActivity.URL_KEY);
        String companyName = null;
        // The query is split on raw '&'. The name reaches the page whole only if its own ampersand
        // was sent as %26; a raw one would cut companyName down to "Smith ".
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            if (pair.startsWith("companyName=")) {
                // Uri.decode turns %26 back into '&'. If the key appears more than once, the last
                // match wins.
                companyName = android.net.Uri.decode(pair.substring("companyName=".length()));
            }
        }
        assertEquals("Smith & Sons Partners", companyName);
        JobScreenSupport.logout();
    }

    /** A user whose investor application has passed is sent to the identity page, not into a new LP application. */
    @Test
    public void approveTakesAPassedApplicantToTheIdentityPage() throws Exception {
        // investorAuditStatus 1 marks the passed application that sends the tap to the identity
        // page.
        JobScreenSupport.login("902", "{\"uid\":\"902\",\"name\":\"Lee\",\"investorAuditStatus\":1}");
        TestBackend.answer("GET", "/api/mobi-investor/lp/79", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":79,"
                + "\"name\":\"Oak LP\",\"fullName\":\"Oak Partners\",\"investedCount\":0,\"lpInvestVO\":[]}}");
        LPProfileActivity activity = Robolectric.buildActivity(LPProfileActivity.class,
                LPProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 79)).setup().get();
        assertTrue("title shows the LP", CLoginSupport.idleUntil(() -> "Oak Partners".contentEquals(activity.toolbarTitle.getText())));
        activity.findViewById(com.ixratia.investment.R.id.iv_approve).performClick();
        android.content.Intent next = JobScreenSupport.next(activity);
        assertNotNull("the tap opened nothing", next);
        // The tap opens WebViewActivity with AppConstants.IDENTITY_MIDDLE_PAGE_URL, not a new LP
        // application.
        assertEquals(com.ixratia.investment.app.AppConstants.IDENTITY_MIDDLE_PAGE_URL,
                next.getStringExtra(com.ixratia.investment.module.web.view.WebViewActivity.URL_KEY));
        JobScreenSupport.logout();
    }
}
