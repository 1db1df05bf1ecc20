/*
 * Robolectric tests of the wallet screens against the test backend. Each test gives TestBackend
 * canned JSON answers, starts a container screen hosting a fragment, and waits on the main looper
 * until the fetched data is shown. The balance test runs the account service itself to fetch the
 * balance. It then follows the history link to the order list, and one order's row to the intent
 * for its detail. The effect test opens the usage-effect fragment and checks its status header and
 * the rows of investors who viewed the project.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.pay.view.OrderInfoFragment;
import com.ixratia.investment.module.pay.view.UseEffectFragment;
import com.ixratia.investment.module.pay.view.UserRemainingFragment;
import com.ixratia.investment.service.UserAccountInfoService;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The whale-coin page (Me tab "my account") shows the balance the app's account service fetched from the backend. */
@RunWith(AppTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // Logs out before logging in, so the login starts signed out even if an earlier test left
        // a session behind.
        MeJobsSupport.logout();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        // Ends the session here so the next test's setUp does not find this investor logged in.
        MeJobsSupport.logout();
    }

    @Test
    public void balancePageShowsTheBackendBalance() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/user/balance", "{\"code\":0,\"msg\":\"\",\"data\":{\"balance\":128.5}}");
        Application app = RuntimeEnvironment.getApplication();
        // as MeTabFragment's balance row starts it
        NoBarContainerActivity page = JobScreenSupport.start(NoBarContainerActivity.class,
                NoBarContainerActivity.newInstance(app, UserRemainingFragment.class.getName(), true));
        TextView balance = page.findViewById(R.id.tv_user_remaining_money);
        // Before the service runs, the screen shows only its starting text, so the later 128.5 can
        // only have come from the backend answer.
        assertEquals("0", balance.getText().toString());
        assertFalse("pay stays off until an amount is picked", page.findViewById(R.id.ll_pay).isEnabled());

        // the app's account service (UserAccountInfoService, action_jing_money) fetches the balance and posts 1086
        Robolectric.buildService(UserAccountInfoService.class).create().get().accountInfo();
        // Waits up to 3000 ms for the screen's GET to reach the backend; null means the service
        // never asked.
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/user/balance", 3000));
        // Polls until the text equals the answer's 128.5 exactly; on timeout the assertion message
        // shows whatever text the view holds.
        assertTrue(balance.getText().toString(), JobScreenSupport.until(() -> "128.5".contentEquals(balance.getText()), 3000));
        ViewTextSupport.assertShown(page.getWindow().getDecorView(), "128.5", "68鲸币", "立即支付");

        // the history link opens the orders; a finished order's row opens its detail
        TestBackend.answer("GET", "/api/mobi-investor/user/order", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"totalPages\":1,\"data\":["
                + "{\"id\":\"o1\",\"type\":17,\"typeDesc\":\"充值鲸币\",\"orderNo\":\"N1001\",\"status\":2,\"cost\":\"68\",\"createdAt\":1765800000000,\"time\":\"2025-12\"},"
                + "{\"id\":\"o2\",\"type\":17,\"typeDesc\":\"充值鲸币\",\"orderNo\":\"N1002\",\"status\":4,\"cost\":\"6\",\"createdAt\":1765700000000,\"time\":\"2025-12\"}]}}");
        page.findViewById(R.id.toolbar_history_black).performClick();
        // The history screen is only recorded as a started intent, so it is launched here from
        // that intent.
        NoBarContainerActivity history = JobScreenSupport.start(NoBarContainerActivity.class, shadowOf(page).getNextStartedActivity());
        assertNotNull(JobScreenSupport.request("GET /api/mobi-investor/user/order"));
        RecyclerView orders = history.findViewById(R.id.recyclerView);
        // The wait's result is not asserted; the assertions below fail if the second order never
        // appears.
        JobScreenSupport.until(() -> ViewTextSupport.shownText(orders, "N1002") != null, 3000);
        // Checks that the row with status 2 reads 交易成功 and the row with status 4 reads 交易关闭.
        ViewTextSupport.assertShown(orders, "订单号：N1001", "交易成功", "订单号：N1002", "交易关闭");
        ViewTextSupport.assertRows(orders, 2);
        // Walks from the order number's text to its clickable ancestor, which must be the row
        // layout itself.
        View row = JobScreenSupport.clickable(ViewTextSupport.shownText(orders, "N1001"));
        assertEquals(R.id.rl_pay_his, row.getId());
        row.performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        // The detail screen is not started; the test only checks that the intent names
        // OrderInfoFragment.
        assertEquals(OrderInfoFragment.class.getName(), detail.getStringExtra(ContainerActivity.EXTRA_FNAME));
    }

    @Test
    public void effectPageListsTheStatusAndTheInvestorsWhoViewedTheProject() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/getRefreshStatus", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"cname\":\"Orbit Robotics\",\"productName\":\"项目刷新\",\"useStatus\":1,\"serviceStart\":1765800000000,\"serviceEnd\":1766400000000}}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/getRefreshInvestorList", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"data\":["
                + "{\"uid\":11,\"name\":\"Ann\",\"entityName\":\"Seed Fund\",\"position\":\"Partner\",\"viewDate\":1765900000000},"
                + "{\"uid\":12,\"name\":\"Bo\",\"entityName\":\"Delta Capital\",\"position\":\"VP\",\"viewDate\":1765950000000}]}}");
        // as MeTabFragment's project-refresh row opens it for a box in use
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", 5);
        ContainerActivity page = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "使用效果", UseEffectFragment.class.getName(), bundle));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Uses the backend's request log as the failure message, so a timeout shows which paths
        // the screen actually asked for.
        assertTrue(TestBackend.requests().toString(), JobScreenSupport.until(() -> ViewTextSupport.shows(list, "生效项目：Orbit Robotics"), 3000));
        ViewTextSupport.assertShown(list, "生效项目：Orbit Robotics");
        // Scrolls so the investor rows below the status header are bound; idle then lets the
        // layout pass run before their text is read.
        list.scrollToPosition(3);
        JobScreenSupport.idle();
        ViewTextSupport.assertShown(list, "Ann", "Seed Fund", "Bo", "Delta Capital");
    }
}
