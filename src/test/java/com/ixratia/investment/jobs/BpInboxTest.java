/*
 * Tests the investor's BP inbox inside MainActivity. Each test logs in an investor, answers the
 * inbox list POST, switches the bottom navigation to the messages tab and polls the view tree for
 * rows. The second test also answers the BP address and view-report calls and taps a BP. It then
 * finishes and destroys MainActivity before the report is handled, and checks that the late answer
 * starts no screen and shows no error toast. tearDown logs out after each test.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** An investor's messages tab opens on the BP inbox, which shows the BPs the backend lists. */
@RunWith(AppTestRunner.class)
public class BpInboxTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        JobScreenSupport.logout();
    }

    @Test
    public void investorSeesTheBackendInboxOnTheMessagesTab() throws Exception {
        // rolesValue 4 is the INVESTOR role bit.
        JobScreenSupport.login("801", "{\"uid\":\"801\",\"name\":\"Tester\",\"rolesValue\":4}");
        UserManager.getInstance().setChangedClient(1);
        TestBackend.answer("POST", "/api/app/bp/receive/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageSize\":20,"
                + "\"total\":2,\"list\":[{\"id\":5,\"uid\":902,\"cid\":3003,\"username\":\"Zhou Yan\",\"projectName\":\"Lantern Robotics\","
                + "\"bpName\":\"lantern-bp.pdf\",\"type\":1,\"expiredDay\":12},{\"id\":6,\"uid\":903,\"cid\":3004,\"username\":\"Gao Lin\","
                + "\"projectName\":\"Quiet Tide Bio\",\"bpName\":\"tide-bp.pdf\",\"type\":1,\"expiredDay\":5}]}}");
        MainActivity main = JobScreenSupport.start(MainActivity.class);
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(3);
        JobScreenSupport.idle();
        assertTrue(ViewTextSupport.shows(main.getWindow().getDecorView(), "BP收件箱"));

        String request = TestBackend.awaitRequest("POST /api/app/bp/receive/list", 3000);
        assertNotNull("inbox requested", request);
        // The list is asked for as a JSON body with page 1 of size 20, not as form fields.
        assertTrue(request, request.contains("\"pageNo\":1") && request.contains("\"pageSize\":20"));
        View root = main.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Lantern Robotics"), 3000));
        ViewTextSupport.assertShown(root, "Zhou Yan", "Lantern Robotics", "Gao Lin", "Quiet Tide Bio");
        // Walks up from the first row's text to the RecyclerView holding it, so rows can be
        // counted without knowing the list's id; the loop relies on such an ancestor existing.
        View list = ViewTextSupport.shownText(root, "Zhou Yan");
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        // Two rows, one for each item in the answer's list (total 2).
        ViewTextSupport.assertRows(list, 2);
    }

    /** A BP tapped, then the screen closed before its view report answers: the late answer opens nothing, no error shown. */
    @Test
    public void bpAnsweredAfterTheScreenClosedOpensNothing() throws Exception {
        JobScreenSupport.login("801", "{\"uid\":\"801\",\"name\":\"Tester\",\"rolesValue\":4}");
        UserManager.getInstance().setChangedClient(1);
        // A single BP of type 2, the one tapped below.
        TestBackend.answer("POST", "/api/app/bp/receive/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageSize\":20,"
                + "\"total\":1,\"list\":[{\"id\":5,\"uid\":902,\"cid\":3003,\"username\":\"Zhou Yan\",\"projectName\":\"Lantern Robotics\","
                + "\"bpName\":\"lantern-bp.pdf\",\"type\":2,\"expiredDay\":12}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/company/v3/fetchUrl", "{\"code\":0,\"msg\":\"\",\"data\":{\"url\":\"https://files.example/lantern-bp.pdf\"}}");
        TestBackend.answer("POST", "/api/mobi-investor/sixin/v3/viewBp/5", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        // The home tab behind asks for its track lists too; answered, they show no 网络请求失败 of their own.
        TestBackend.answer("GET", "/api/app/track/myList", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        TestBackend.answer("GET", "/api/app/track/moreList", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        // Built through Robolectric directly so the test keeps the controller and can pause, stop
        // and destroy the activity itself.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(3);
        View root = main.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "lantern-bp.pdf"), 3000));
        // Taps the look button in the row that shows the BP's file name.
        JobScreenSupport.inRow(ViewTextSupport.shownText(root, "lantern-bp.pdf"), R.id.ll_bp_look).performClick();
        assertNotNull(TestBackend.awaitRequest("/company/v3/fetchUrl", 3000));
        Thread.sleep(300);
        // The screen closes right after the BP's address is taken, before the view report can answer.
        new Handler(Looper.getMainLooper()).post(() -> {
            main.finish();
            screen.pause().stop().destroy();
        });
        JobScreenSupport.idle();
        // The view report may still be sent and answered after the screen is gone; its result is
        // only waited for, not checked.
        TestBackend.awaitRequest("/sixin/v3/viewBp/5", 3000);
        // The condition never holds, so this simply waits the full 600 ms for the late answer to
        // be handled.
        JobScreenSupport.until(() -> false, 600);
        // No activity may have been started from the closed screen.
        assertNull(JobScreenSupport.next(main));
        assertFalse(JobScreenSupport.toastShown("网络请求失败"));
    }
}
