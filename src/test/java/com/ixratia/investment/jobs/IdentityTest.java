/*
 * Checks that an investor-only route followed from the main screen depends on the logged-in user's
 * identity. A user logged in with identity 0 gets the certification guide dialog and no web page,
 * while the identity route still opens the certification page. An investor gets the report list
 * page and no guide. Each test logs in, builds the main screen through main(), then calls
 * UrlRouter.webUrlFormat the way a banner tap does; nextWebPage reads the web page that the route
 * started.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Investor-only content is held back from a user without an identity (guide to certification instead), the
 * identity route opens the certification page, and a certified investor gets through.
 */
@RunWith(AppTestRunner.class)
public class IdentityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        SessionSupport.logOut();
        UserManager.getInstance().setChangedClient(1);
    }

    @After
    public void tearDown() {
        // Logging out again after each test keeps the session in UserManager from carrying into
        // the next test.
        SessionSupport.logOut();
    }

    /** The main screen, with what its start-up started dropped; links are followed from it as a banner tap does. */
    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the start-up work posted to the main looper, so that every start it makes is queued
        // before the drain below.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each start it returns, so the empty loop clears the
        // queue; later checks see only the starts a route caused.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
        return main;
    }

    private static Intent nextWebPage() {
        Intent next;
        // Starts of other screens are consumed and skipped. The method returns null once the queue
        // is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (WebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void aUserWithoutIdentityIsGuidedToCertifyAndTheIdentityRouteOpensTheCertificationPage() throws InterruptedException {
        SessionSupport.logIn("8001", 0);
        MainActivity main = main();

        assertTrue(UrlRouter.webUrlFormat("krtou://industryReportList", main, ""));
        // Lets the dialog's fragment transaction commit, so the lookup by tag below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        GuideInvestorDialog guide = (GuideInvestorDialog) main.getSupportFragmentManager()
                .findFragmentByTag(GuideInvestorDialog.class.getName());
        assertNotNull("no certification guide", guide);
        ViewTextSupport.assertShown(guide.getDialog().getWindow().getDecorView(), "认证用户", "可见全部内容", "加入投资人");
        // This call also empties the start queue, so the identity check below sees only the start
        // made by the identity route.
        assertNull("report list opened without identity", nextWebPage());

        assertTrue(UrlRouter.webUrlFormat(UrlRouter.IDENTITY_MIDDLE_PAGE_URL, main, ""));
        Intent identity = nextWebPage();
        assertNotNull("identity page not opened", identity);
        // The identity route opens WebViewActivity with AppConstants.IDENTITY_AUTH_URL under
        // URL_KEY.
        assertEquals(AppConstants.IDENTITY_AUTH_URL, identity.getStringExtra(WebViewActivity.URL_KEY));
    }

    @Test
    public void aCertifiedInvestorGetsTheReportList() throws InterruptedException {
        SessionSupport.logIn("8002", SessionSupport.INVESTOR);
        MainActivity main = main();

        assertTrue(UrlRouter.webUrlFormat("krtou://industryReportList", main, ""));
        shadowOf(Looper.getMainLooper()).idle();
        Intent reports = nextWebPage();
        assertNotNull("report list not opened", reports);
        // The report route becomes ASSET_BASE_URL followed by "m/#/find/industryReportList".
        assertEquals(AppConstants.ASSET_BASE_URL + "m/#/find/industryReportList", reports.getStringExtra(WebViewActivity.URL_KEY));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(GuideInvestorDialog.class.getName()));
    }
}
