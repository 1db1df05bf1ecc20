/*
 * Drives the splash and the guide from a fresh install: cleared preferences, client choice 0 and
 * no pending route. The first test checks that the splash shows the consent dialog and sends no ad
 * request until the user agrees. After that, it fetches the ad, starts only ChangeClientActivity
 * and records the consent. The guide's next button also leads to ChangeClientActivity. With
 * consent given, a linked ad shows its skip and detail buttons, and a guest who taps detail is
 * sent to LoginActivity with the ad's link kept in UserManager.pendingToken.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.ixratia.investment.module.login.view.GuideActivity;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.ixratia.investment.module.me.investor.settings.ChangeClientActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.PrivacyFirstDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The splash asks for consent first, then fetches the ad and routes a new guest to the client choice. */
@RunWith(AppTestRunner.class)
public class LaunchTest {

    @Before
    public void freshInstall() {
        TestBackend.reset();
        SessionSupport.logOut();
        // Clearing preferences brings back a first launch, so the consent dialog is expected
        // again.
        PreferenceHelper.get().clear();
        UserManager.getInstance().setChangedClient(0);
        // Clears any route kept by an earlier test, so the last test's check reflects only its own
        // tap.
        UserManager.getInstance().pendingToken = null;
    }

    @Test
    public void firstLaunchAsksConsentBeforeTheAdAndThenOffersTheClientChoice() throws InterruptedException {
        // An empty ad list means the splash has no ad to show once it moves on.
        TestBackend.answer("GET", "/api/mobi-investor/adv/getAdv", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[]}}");
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment consent = (DialogFragment) logo.getSupportFragmentManager()
                .findFragmentByTag(PrivacyFirstDialogFragment.class.getName());
        assertNotNull("no consent dialog", consent);
        // Advances two seconds of looper time; any timed fetch or navigation the splash posted
        // would run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // awaitRequest returns null when no ad request arrives within 300 ms.
        assertNull("ad fetched before consent", TestBackend.awaitRequest("/adv/getAdv", 300));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ViewTextSupport.assertShown(consent.getDialog().getWindow().getDecorView(), "《用户协议》", "《隐私政策》", "不同意");
        consent.getDialog().findViewById(R.id.tv_agree).performClick();
        assertNotNull("no ad request after consent", TestBackend.awaitRequest("GET /api/mobi-investor/adv/getAdv", 3000));
        // startsUntil collects the names of started screens until ChangeClientActivity appears or
        // 3000 ms pass. The list equality shows it was the only start.
        List<String> started = SessionSupport.startsUntil(ChangeClientActivity.class, 3000);
        assertEquals(List.of(ChangeClientActivity.class.getName()), started);
        // Agreeing stores the consent, so later launches skip the dialog.
        assertFalse(UserManager.getInstance().needShowUserAgreement());
    }

    @Test
    public void theGuideGivesWayToTheClientChoice() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals(ChangeClientActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the guide stays behind the next screen", guide.isFinishing());
    }

    @Test
    public void aGuestTappingALinkedAdIsAskedToLogInWithTheRouteKept() throws InterruptedException {
        // Marks the agreement as accepted, so the splash goes straight to the ad without the
        // consent dialog.
        UserManager.getInstance().setShowUserAgreementStatus();
        // The ad image is served from the test backend's address, taken from the krtou.backend
        // system property.
        String image = System.getProperty("krtou.backend") + "/ad/splash.png";
        TestBackend.answer("GET", "/api/mobi-investor/adv/getAdv", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[{\"id\":1,"
                + "\"taskType\":1,\"taskName\":\"" + image + "\",\"link\":\"krtou://org/31\",\"runTime\":5}]}}");
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertNotNull(TestBackend.awaitRequest("/adv/getAdv", 3000));

        TextView skip = logo.findViewById(R.id.tv_exit);
        // Polls for up to 3000 ms of real time, moving the looper 50 ms each turn, until the skip
        // button is shown with the ad.
        long end = System.currentTimeMillis() + 3000;
        while (skip.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("跳过广告"));
        ViewTextSupport.assertShown(logo.getWindow().getDecorView(), "跳过广告", "查看详情");

        // tv_jump is the ad's detail button, which follows the link.
        logo.findViewById(R.id.tv_jump).performClick();
        List<String> started = SessionSupport.startsUntil(LoginActivity.class, 1000);
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        // The ad's link is kept as the pending route while the guest logs in.
        assertEquals("krtou://org/31", UserManager.getInstance().pendingToken);
        // The splash finishes once it hands over to the login screen.
        assertTrue(logo.isFinishing());
    }
}
