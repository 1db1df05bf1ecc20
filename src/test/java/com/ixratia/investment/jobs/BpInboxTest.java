package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        assertTrue(request, request.contains("\"pageNo\":1") && request.contains("\"pageSize\":20"));
        View root = main.getWindow().getDecorView();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Lantern Robotics"), 3000));
        ViewTextSupport.assertShown(root, "Zhou Yan", "Lantern Robotics", "Gao Lin", "Quiet Tide Bio");
        View list = ViewTextSupport.shownText(root, "Zhou Yan");
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        ViewTextSupport.assertRows(list, 2);
    }
}
