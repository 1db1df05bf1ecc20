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

/** J23: the LP profile loads the LP named in its intent and shows it. */
@RunWith(AppTestRunner.class)
public class J23LPProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void lpProfileShowsTheLpFromTheBackend() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/lp/77", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":77,"
                + "\"name\":\"Harbor LP\",\"fullName\":\"Harbor Limited Partners\",\"investedCount\":3}}");
        LPProfileActivity activity = Robolectric.buildActivity(LPProfileActivity.class,
                LPProfileActivity.getIntent(RuntimeEnvironment.getApplication(), 77)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/lp/77", 3000));
        assertTrue("title shows the LP", CLoginSupport.idleUntil(
                () -> "Harbor Limited Partners".contentEquals(activity.toolbarTitle.getText())));
        assertTrue("header row shows the LP name",
                CLoginSupport.idleUntil(() -> CLoginSupport.showsText(activity.getWindow().getDecorView(), "Harbor LP")));
    }
}
