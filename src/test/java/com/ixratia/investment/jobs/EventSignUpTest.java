/*
 * Drives the event sign-up flow against TestBackend. A bare host activity opens the event page,
 * and bridge handler calls on that page start the registration form, whose field list and
 * submission then go through stubbed backend answers. Each screen is started from the Intent the
 * screen before it fired, read back with next, so one test walks host, detail, form and
 * confirmation dialog in order. The answers a screen requests are registered before that screen
 * starts.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.activities.view.ActivityHomeActivity;
import com.ixratia.investment.module.activities.view.RegistrationFormActivity;
import com.ixratia.investment.module.activities.view.SureDialog;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;


/** Events: the event page's "sign up" opens the form for that event; the form shows the backend's fields and submits them. */
@RunWith(AppTestRunner.class)
public class EventSignUpTest {
    @Before
    public void setUp() {
        // Runs before the login below so each test starts from a fresh backend and then signs in
        // on top of it.
        TestBackend.reset();
        // Logs in as user 601 with the given profile JSON, so every screen here runs for a
        // signed-in user.
        login("601", "{\"uid\":\"601\",\"name\":\"Tester\"}");
    }

    /** What the event's H5 page does through the JS bridge: window.WebViewJavascriptBridge.callHandler(name, data). */
    @Test
    public void signUpFromEventPage() throws Exception {
        // A plain Activity used only as the launching context; toHere starts from it, and
        // next(list) reads back the Intent it fired.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The URL is the detail constant with event id 88 appended, the same id the handleToRegit
        // call passes and the form's actId must carry.
        ActivityDetailActivity.toHere(list, "活动详情", AppConstants.ACTIVITY_DETAIL_URL + 88);
        Intent detailIntent = next(list);
        ActivityDetailActivity detail = start(ActivityDetailActivity.class, detailIntent);
        WebView web = detail.findViewById(R.id.bridge_webview);
        // The share data is sent first so the detail page holds it when sign-up opens the form;
        // the form Intent's wxShareTitle of Demo Day, checked below, comes from this call.
        MeJobsSupport.pageCallsHandler(web, "initWeixinShare", "{\"shareTitle\":\"Demo Day\",\"shareDesc\":\"Pitch night\",\"shareImg\":\"https://img.example/d.png\"}", null);
        // The handler's data is the bare event id 88, which must reach the form Intent as the
        // string extra actId.
        MeJobsSupport.pageCallsHandler(web, "handleToRegit", "88", null);
        Intent formIntent = next(detail);
        assertEquals(RegistrationFormActivity.class.getName(), formIntent.getComponent().getClassName());
        assertEquals("88", formIntent.getStringExtra("actId"));
        assertEquals("Demo Day", formIntent.getStringExtra("wxShareTitle"));

        // Two fields are stubbed: name is required and phone is optional, which is what the submit
        // button's enabled state is checked against below.
        TestBackend.answer("GET", "/api/kractivity/activityField/activityFieldDetail", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":1,\"field\":\"name\",\"fieldName\":\"name\",\"showName\":\"Name\",\"fieldNeeded\":true,\"tips\":\"your name\"},"
                + "{\"id\":2,\"field\":\"phone\",\"fieldName\":\"phone\",\"showName\":\"Phone\",\"fieldNeeded\":false,\"tips\":\"\"}]}");
        // Registered before the form starts so the submit later finds an answer; data true is the
        // success case that the RESULT_OK and SureDialog checks depend on.
        TestBackend.answer("POST", "/api/kractivity/activityField/demandFieldApply", "{\"code\":0,\"msg\":\"\",\"data\":true}");
        RegistrationFormActivity form = start(RegistrationFormActivity.class, formIntent);
        LinearLayout rows = form.findViewById(R.id.ll_parent);
        // The rows are built only after the field request returns, so the test waits up to 3000
        // for both before reading them.
        assertTrue(until(() -> rows.getChildCount() == 2, 3000));
        // The field request must carry the form Intent's event id as activityId=88.
        assertTrue(request("GET /api/kractivity/activityField/activityFieldDetail").contains("activityId=88"));
        assertEquals("Name", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertShown(form.getWindow().getDecorView(), "Name", "Phone", "提交");
        assertRows(rows, 2);

        View submit = form.findViewById(R.id.tv_submit);
        assertFalse("提交 enabled before the required name is filled", submit.isEnabled());
        long t = SystemClock.uptimeMillis();
        // A raw down and up pair at one point, 50 apart, reaches the button through the touch path
        // as a real tap would, so the disabled state is honoured; no demandFieldApply request may
        // appear within 1000.
        submit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        submit.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse("a tap on 提交 sent the empty form", until(() -> TestBackend.find("demandFieldApply") != null, 1000));
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_value)).setText("13800000000");
        assertFalse("required name still empty", submit.isEnabled());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_value)).setText("Li Lei");
        assertTrue(submit.isEnabled());
        // Once the required name is set the button enables, and the sent body must hold actId as
        // the string "88" plus both typed values.
        submit.performClick();
        String sent = request("POST /api/kractivity/activityField/demandFieldApply");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"actId\":\"88\"") && sent.contains("Li Lei") && sent.contains("13800000000"));
        // The result code and the dialog both follow the response, so each is awaited rather than
        // read at once.
        assertTrue(until(() -> shadowOf(form).getResultCode() == Activity.RESULT_OK, 3000));
        assertTrue(until(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f instanceof SureDialog) return true;
            }
            return false;
        }, 2000));
        // Looks the dialog up with its class name as tag, the tag it must have been shown under
        // for this cast to find it.
        SureDialog sure = (SureDialog) form.getSupportFragmentManager().findFragmentByTag(SureDialog.class.getName());
        ViewTextSupport.assertShown(sure.getDialog().getWindow().getDecorView(), "活动提交成功", "确认并分享活动");
    }

    /** The events list (ActivityHomeActivity's first tab): a tap on a row opens that event's page. */
    @Test
    public void eventRowOpensItsPage() throws Exception {
        // Two rows in different states, APPLYING and ACTIVITY_END, must both be shown; the page
        // also asks for banners, so that list is stubbed empty.
        TestBackend.answer("GET", "/api/kractivity/activity/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"totalCount\":2,\"data\":["
                + "{\"id\":55,\"actName\":\"Founder Night\",\"allActivityTypeEnum\":\"APPLYING\"},"
                + "{\"id\":56,\"actName\":\"Demo Day\",\"allActivityTypeEnum\":\"ACTIVITY_END\"}]}}");
        TestBackend.answer("GET", "/api/kractivity/banner/list", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        ActivityHomeActivity page = start(ActivityHomeActivity.class);
        View lists = page.findViewById(R.id.vp_container);
        // the three tabs load apart, and the banner and recommendations above them: wait for the first tab's row on the screen
        assertTrue(until(() -> ViewTextSupport.shownText(lists, "Founder Night") != null && shown(lists, "Demo Day") != null, 3000));
        assertShown(page.getWindow().getDecorView(), "我的活动", "全部活动", "Founder Night");
        // Taps the clickable view that holds the Founder Night text, so the row's own click
        // handling runs.
        clickable(shown(lists, "Founder Night")).performClick();
        Intent detail = next(page);
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The opened page's URL is the detail constant plus the tapped row's id, 55, not the other
        // row's 56.
        assertEquals(AppConstants.ACTIVITY_DETAIL_URL + 55, detail.getStringExtra("URL"));
    }
}
