package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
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

/** J46: the whale-coin page (Me tab "my account") shows the balance the app's account service fetched from the backend. */
@RunWith(AppTestRunner.class)
public class J46WalletTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.logout();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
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
        assertEquals("0", balance.getText().toString());
        assertFalse("pay stays off until an amount is picked", page.findViewById(R.id.ll_pay).isEnabled());

        // the app's account service (UserAccountInfoService, action_jing_money) fetches the balance and posts 1086
        Robolectric.buildService(UserAccountInfoService.class).create().get().accountInfo();
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/user/balance", 3000));
        assertTrue(balance.getText().toString(), JobScreenSupport.until(() -> "128.5".contentEquals(balance.getText()), 3000));
    }
}
