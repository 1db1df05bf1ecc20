package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.module.pay.view.ConfirmPaymentActivity;
import com.ixratia.investment.module.pay.view.PaymentSuccessActivity;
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
import java.util.Arrays;

/**
 * J45 Buy a paid service: with too few whale coins the app recharges through Ping++; the Ping++ stand-in answers unpaid,
 * so the app must show the failure and must neither poll for the service nor open the success page.
 */
@RunWith(AppTestRunner.class)
public class J45BuyServiceTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    public void unpaidRechargeIsNotTreatedAsPaid() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/user/balance", "{\"code\":0,\"msg\":\"\",\"data\":{\"balance\":100}}");
        TestBackend.answer("GET", "/api/mobi-investor/charge/canCharge", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        TestBackend.answer("POST", "/api/mobi-investor/charge", "{\"code\":0,\"msg\":\"\",\"data\":{\"orderNoNew\":\"N1\",\"channel\":\"alipay\"}}");
        Application app = RuntimeEnvironment.getApplication();
        // as SearchTopIntroduceActivity.startConfirmPayment builds it
        Intent intent = ConfirmPaymentActivity.getIntent(app, "PAY_TOP", "SEARCH_TOP_7", "7", "300",
                new ServiceBuyInfo("PAY_TOP", 42, null, Arrays.asList("11", "12")));
        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, intent).setup().get();
        TextView needPay = confirm.findViewById(R.id.tv_need_pay);
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/user/balance"));
        MeJobsSupport.idleUntil(() -> "200.00".contentEquals(needPay.getText()) || "200".contentEquals(needPay.getText()), 3000);
        assertEquals("充值并购买", ((TextView) confirm.findViewById(R.id.tv_pay_confirm)).getText().toString());

        confirm.findViewById(R.id.tv_pay_confirm).performClick();
        String charge = MeJobsSupport.awaitRequest("POST /api/mobi-investor/charge");
        assertNotNull(charge);
        assertTrue(charge, charge.contains("channel=ALIPAY") && charge.contains("ccid=42") && charge.contains("payProductEnum=SEARCH_TOP_7"));
        MeJobsSupport.idleUntil(() -> shadowOf(confirm).peekNextStartedActivityForResult() != null, 3000);
        ShadowActivity.IntentForResult toPingpp = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), toPingpp.intent.getComponent().getClassName());
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, toPingpp.requestCode);

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPingpp.intent).setup().get();
        assertTrue(payment.isFinishing());
        shadowOf(confirm).receiveResult(toPingpp.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(confirm.isFinishing());
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(PaymentSuccessActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertNull(TestBackend.awaitRequest("getPayServiceStatus", 500));
        PopupWindow failed = shadowOf(app).getLatestPopupWindow();
        assertNotNull(failed);
        assertTrue(failed.isShowing());
    }
}
