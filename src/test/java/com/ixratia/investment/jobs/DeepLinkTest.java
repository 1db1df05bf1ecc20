package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.login.view.HttpCallActivity;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * A krtou:// link opened from outside (VIEW intent on HttpCallActivity) reaches its own screen through UrlRouter;
 * a logged-out user is sent to the splash instead.
 */
@RunWith(AppTestRunner.class)
public class DeepLinkTest {
    /**
     * Every CallResult posted on the default EventBus while a test runs; a test clears it before
     * the action whose events it checks.
     */
    private final List<CallResult> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(CallResult result) {
        // Subscriber for the default EventBus; it only records, so a test can search the posted
        // events afterwards.
        posted.add(result);
    }

    @Before
    public void setUp() {
        TestBackend.reset();
        SessionSupport.logOut();
        // Registers this instance only for the duration of a test; tearDown unregisters it, so
        // later tests do not collect into a finished test's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Logging out again leaves no session behind for tests in other classes.
        SessionSupport.logOut();
    }

    /** Opens the link as the system does and returns the screen started for it (the cold-start main screen skipped). */
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setClass(RuntimeEnvironment.getApplication(), HttpCallActivity.class);
        // setup runs the activity through create, start and resume, which is where it reads the
        // link and routes it.
        HttpCallActivity activity = Robolectric.buildActivity(HttpCallActivity.class, view).setup().get();
        // Idling the main looper runs the work the routing posted, so every start it causes has
        // been recorded before the drain below.
        shadowOf(Looper.getMainLooper()).idle();
        // The link activity only forwards, so after routing it must be finishing.
        assertTrue(activity.isFinishing());
        Intent next;
        // Takes started intents in order and skips MainActivity, which a cold start brings up as
        // well. It returns the first other screen, or null once the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static void assertScreen(Class<?> screen, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachRouteOpensItsOwnScreen() {
        // The routes below need a logged-in investor; without a session every link goes to the
        // splash screen instead, as the last test shows.
        SessionSupport.logIn("1001", SessionSupport.INVESTOR);

        Intent org = open("krtou://org/31");
        assertScreen(OrgDetailActivity.class, org);
        assertEquals("31", org.getStringExtra("dataId"));

        Intent company = open("krtou://company/4501");
        assertScreen(CompanyProfileV2Activity.class, company);
        assertEquals("4501", company.getStringExtra("cid"));
        // A plain company link leaves extra_open_bp at its default of 0, and the companyBP route
        // below sets it to 1.
        assertEquals(0, company.getIntExtra("extra_open_bp", 0));

        Intent crmCompany = open("krtou://crmCompany/4502?projectAlbumId=7");
        assertScreen(CompanyProfileV2Activity.class, crmCompany);
        assertEquals("4502", crmCompany.getStringExtra("cid"));
        // projectAlbumId=7 from the query becomes the int extra CURRENT_COLLECTION_ID.
        assertEquals(7, crmCompany.getIntExtra("CURRENT_COLLECTION_ID", 0));

        Intent companyBp = open("krtou://companyBP/4503");
        assertScreen(CompanyProfileV2Activity.class, companyBp);
        assertEquals("4503", companyBp.getStringExtra("cid"));
        assertEquals(1, companyBp.getIntExtra("extra_open_bp", 0));

        Intent chat = open("krtou://inmail/2002");
        assertScreen(ChatActivity.class, chat);
        assertEquals("2002", chat.getStringExtra(ChatActivity.UID_KEY));

        posted.clear();
        // The tab route starts no screen. Instead it posts a CallResult with code 1018 whose
        // values field holds the tab index, here 3.
        assertNull(open("krtou://tab/3"));
        CallResult tab = null;
        // If several events carry code 1018, the loop keeps the last one.
        for (CallResult event : posted) {
            if (event.code == 1018) {
                tab = event;
            }
        }
        assertNotNull("no tab switch posted", tab);
        assertEquals("3", tab.values);
    }

    /** Hands a push to the running main screen as NoticeActivity does and returns the screen started for it. */
    private static Intent push(ActivityController<MainActivity> main, String type, String parameter) {
        CustomContentInfo info = new CustomContentInfo();
        info.type = type;
        info.parameter = parameter;
        // newIntent hands the push to the MainActivity already running, as a second delivery
        // reaches an existing activity.
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("INFO", info));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the push started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aGroupChatPushOpensItsGroupAndOneWithoutAGroupIdOpensNothing() throws InterruptedException {
        SessionSupport.logIn("1001", SessionSupport.INVESTOR);
        // Builds a running main screen for the pushes to go to.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SessionSupport.startsUntil(Void.class, 200); // drop what the start-up started

        Intent group = push(main, "inmailGroup", "inmailGroup/55");
        assertScreen(ChatGroupActivity.class, group);
        // The group id 55 comes from the part of inmailGroup/55 after the slash and arrives as an
        // int extra.
        assertEquals(55, group.getIntExtra("id", 0));

        // A parameter of 55 alone, without the inmailGroup/ prefix, starts nothing, and the main
        // screen stays open.
        assertNull(push(main, "inmailGroup", "55"));
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void aPushWithAParameterButNoTypeOpensNothing() throws InterruptedException {
        SessionSupport.logIn("1001", SessionSupport.INVESTOR);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SessionSupport.startsUntil(Void.class, 200); // drop what the start-up started

        // A null type with a parameter starts nothing and does not close the main screen.
        assertNull(push(main, null, "2002"));
        assertFalse(main.get().isFinishing());
    }

    /** A claim link whose company check answers without data opens the similar-projects list, as one with no match does. */
    @Test
    public void aClaimLinkWhoseCheckHasNoDataOpensTheSimilarProjects() throws InterruptedException {
        SessionSupport.logIn("1001", SessionSupport.INVESTOR);
        // The company check answers code 0 with null data, the case under test.
        TestBackend.answer("GET", "/api/mobi-investor/company/checkState", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("krtou://claimProject/?companyName=Lantern%20Robotics"));
        view.setClass(RuntimeEnvironment.getApplication(), HttpCallActivity.class);
        Robolectric.buildActivity(HttpCallActivity.class, view).setup();
        // Waits up to 3000 ms for a ContainerActivity start, the page that holds the
        // similar-projects list.
        assertTrue(SessionSupport.startsUntil(ContainerActivity.class, 3000).contains(ContainerActivity.class.getName()));
    }

    @Test
    public void aLoggedOutUserIsSentToTheSplashInstead() {
        // With no session, the link starts LogoActivity, the splash screen, in place of the org
        // page.
        Intent logo = open("krtou://org/31");
        assertScreen(LogoActivity.class, logo);
        // The splash is the only screen started: the queue holds nothing after it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
