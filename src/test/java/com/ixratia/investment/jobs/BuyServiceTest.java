/*
 * Tests paid services against canned answers: a refresh-product purchase from the router link
 * through payment, the toolbox list's second page, and the light-up product opened for a project
 * the user does not hold. setUp logs in a founder and tearDown logs out. The purchase test moves
 * from screen to screen by taking each started intent off the shadow and building the next
 * activity from it. It waits on MeJobsSupport for each request a screen makes before reading what
 * that screen shows.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.module.pay.view.ConfirmPaymentActivity;
import com.ixratia.investment.module.pay.view.MyToolBoxActivity;
import com.ixratia.investment.module.pay.view.MyToolBoxFragment;
import com.ixratia.investment.module.pay.view.PaymentSuccessActivity;
import com.ixratia.investment.module.pay.view.ServiceIntroduceV2Activity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Buy a paid service: from the project-refresh page as the router opens it, the chosen project and period go to
 * payment; with too few whale coins the app recharges through Ping++; the Ping++ stand-in answers unpaid,
 * so the app must show the failure and must neither poll for the service nor open the success page.
 */
@RunWith(AppTestRunner.class)
public class BuyServiceTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        // STARTUP logs in a founder, the role whose projects are offered for the service.
        MeJobsSupport.login(MeJobsSupport.STARTUP);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    public void unpaidRechargeIsNotTreatedAsPaid() throws Exception {
        // A balance of 100 against a price of 300 leaves the user 200 short, which makes the
        // confirm screen recharge first.
        TestBackend.answer("GET", "/api/mobi-investor/user/balance", "{\"code\":0,\"msg\":\"\",\"data\":{\"balance\":100}}");
        TestBackend.answer("GET", "/api/mobi-investor/charge/canCharge", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // The charge answers with an order number and a channel, which the app hands on to Ping++.
        TestBackend.answer("POST", "/api/mobi-investor/charge", "{\"code\":0,\"msg\":\"\",\"data\":{\"orderNoNew\":\"N1\",\"channel\":\"alipay\"}}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/payProductList", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"canUse\":0,\"product\":[{\"name\":\"REFRESH_7\",\"day\":\"7\",\"price\":\"300\",\"intro\":\"7天\"}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/lightWordProject", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "[{\"id\":42,\"name\":\"Robot Arm\",\"brief\":\"Arms for labs\",\"isFinancing\":true}]}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/getUsedDay", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/checkPreDay", "{\"code\":0,\"msg\":\"\",\"data\":{\"canBuy\":true}}");
        Application app = RuntimeEnvironment.getApplication();
        // the project-refresh page as UrlRouter opens it (krtou://refreshDetail)
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // true means the router handled the refresh-detail link.
        assertTrue(UrlRouter.webUrlFormat(UrlRouter.REFRESH_DETAIL_URL, host));
        Intent toIntroduce = shadowOf(host).getNextStartedActivity();
        assertEquals(ServiceIntroduceV2Activity.class.getName(), toIntroduce.getComponent().getClassName());
        // The introduce page is built from the router's intent, so it sees the same extras it
        // would on a device.
        ServiceIntroduceV2Activity introduce = Robolectric.buildActivity(ServiceIntroduceV2Activity.class, toIntroduce).setup().get();
        // Waiting for the used-day request means the product and project lists have loaded before
        // their text is checked.
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/payServiceProduct/getUsedDay"));
        ViewTextSupport.assertShown(introduce.getWindow().getDecorView(), "Robot Arm", "7天", "300");
        // the buy button sits in the bottom bar, over the scrolled page (the check would count the rows scrolled under it)
        TextView toBuy = introduce.findViewById(R.id.tv_to_buy);
        // Checks that the button is laid out and visible with its label, not just present in the
        // tree.
        assertTrue(toBuy.isShown() && toBuy.getHeight() > 0 && "立即购买".contentEquals(toBuy.getText()));
        toBuy.performClick();
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/payServiceProduct/checkPreDay"));
        // The next screen starts only after checkPreDay answers canBuy true, so this polls rather
        // than reading the shadow once. peek leaves the intent in place for the following get.
        MeJobsSupport.idleUntil(() -> shadowOf(introduce).peekNextStartedActivity() != null, 3000);
        Intent intent = shadowOf(introduce).getNextStartedActivity();
        assertEquals(ConfirmPaymentActivity.class.getName(), intent.getComponent().getClassName());
        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, intent).setup().get();
        TextView needPay = confirm.findViewById(R.id.tv_need_pay);
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/user/balance"));
        // The amount to pay is 300 - 100 = 200; both the formatted and the plain form are
        // accepted.
        MeJobsSupport.idleUntil(() -> "200.00".contentEquals(needPay.getText()) || "200".contentEquals(needPay.getText()), 3000);
        // With too little balance, the confirm button offers to recharge and buy.
        assertEquals("充值并购买", ((TextView) confirm.findViewById(R.id.tv_pay_confirm)).getText().toString());
        ViewTextSupport.assertShown(confirm.getWindow().getDecorView(), "充值并购买");

        confirm.findViewById(R.id.tv_pay_confirm).performClick();
        String charge = MeJobsSupport.awaitRequest("POST /api/mobi-investor/charge");
        assertNotNull(charge);
        // The charge must carry the channel in capitals, the chosen project id 42 and the chosen
        // product's enum name.
        assertTrue(charge, charge.contains("channel=ALIPAY") && charge.contains("ccid=42") && charge.contains("payProductEnum=REFRESH_7"));
        // Ping++ (the stand-in answers unpaid) started for its result, which goes back to the page as on a device
        ShadowActivity.IntentForResult toPingpp = JobScreenSupport.runForResult(confirm);
        // Starting PaymentActivity with Pingpp.REQUEST_CODE_PAYMENT is what routes its answer back
        // to the confirm page.
        assertEquals(PaymentActivity.class.getName(), toPingpp.intent.getComponent().getClassName());
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, toPingpp.requestCode);
        // Runs the main looper 3 s ahead, so any delayed step that the result handling schedules
        // happens before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The confirm page stays open after an unpaid result.
        assertFalse(confirm.isFinishing());
        Intent next;
        // Drains every activity the application started and checks that none of them is the
        // success page.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(PaymentSuccessActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        // No service-status request may appear within 500 ms, so the app is not polling for the
        // service.
        assertNull(TestBackend.awaitRequest("getPayServiceStatus", 500));
        // The failure appears as the latest popup, with its message and a link to the order.
        PopupWindow failed = shadowOf(app).getLatestPopupWindow();
        assertNotNull(failed);
        assertTrue(failed.isShowing());
        ViewTextSupport.assertShown(failed.getContentView(), "支付失败", "查看订单");
    }

    @Test
    public void anEmptyNextToolboxPageKeepsTheListedServices() throws Exception {
        StringBuilder services = new StringBuilder();
        // 20 services for page 1 of 2 (totalPages 2), so the list expects more.
        for (int i = 1; i <= 20; i++) {
            services.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"productName\":\"项目刷新 ").append(i)
                    .append("\",\"payProductEnum\":\"PAY_PROJECT_REFRESH\",\"createTime\":1765000000000,\"expireTime\":1767000000000}");
        }
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/getPayService", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"page\":1,\"totalPages\":2,\"data\":[" + services + "]}}");
        // the toolbox as the Me tab opens it, on its first tab
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Tab 0 is the first tab. The started intent is taken from the host's shadow and used to
        // start the toolbox.
        MyToolBoxActivity.startThis(host, 0);
        MyToolBoxActivity toolbox = JobScreenSupport.start(MyToolBoxActivity.class, shadowOf(host).getNextStartedActivity());
        MyToolBoxFragment toUse = null;
        // Picks the fragment whose type argument is TAB_TO_USE from those the toolbox holds.
        for (Fragment f : toolbox.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyToolBoxFragment && f.getArguments().getInt("type") == MyToolBoxActivity.TAB_TO_USE) {
                toUse = (MyToolBoxFragment) f;
            }
        }
        RecyclerView list = toUse.getView().findViewById(R.id.recyclerView);
        BaseRefreshLoadMoreAdapter<?> adapter = (BaseRefreshLoadMoreAdapter<?>) list.getAdapter();
        // Polled until all 20 services of the first page are in the adapter.
        assertTrue("first page listed", JobScreenSupport.until(() -> adapter.getListSize() == 20, 3000));

        // the next page comes back without data; the user scrolls to the end of the list
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/getPayService", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // Scrolling to the last adapter position is what asks for page 2.
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request("type=1&page=2"));
        // The empty page must neither clear nor change the 20 listed services.
        assertEquals(20, adapter.getListSize());
    }

    @Test
    public void aProjectNotOnTheListOpensWithTheFirstProjectChosen() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/payProductList", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"canUse\":0,\"product\":[{\"name\":\"LIGHT_7\",\"day\":\"7\",\"price\":\"300\",\"intro\":\"7天\"}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/lightWordProject", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "[{\"id\":42,\"name\":\"Robot Arm\",\"brief\":\"Arms for labs\",\"lightWord\":\"Arms for every lab\","
                + "\"lightWordStatus\":0,\"isFinancing\":true}]}");
        TestBackend.answer("GET", "/api/mobi-investor/payServiceProduct/getUsedDay", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        // as a company page's "light up" button opens it, for project 99, which the user's list does not hold
        ServiceIntroduceV2Activity introduce = JobScreenSupport.start(ServiceIntroduceV2Activity.class,
                ServiceIntroduceV2Activity.getIntent(RuntimeEnvironment.getApplication(), "PAY_LIGHT", 99));
        String usedDay = MeJobsSupport.awaitRequest("GET /api/mobi-investor/payServiceProduct/getUsedDay");
        assertNotNull(TestBackend.requests().toString(), usedDay);
        // Used days are asked for project 42, the first on the list, since 99 is not on it.
        assertTrue(usedDay, usedDay.contains("ccid=42"));
        // The first project is shown as the chosen one.
        ViewTextSupport.assertShown(introduce.getWindow().getDecorView(), "Robot Arm");
    }
}
