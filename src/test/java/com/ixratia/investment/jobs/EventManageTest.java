/*
 * Robolectric tests of the events screens: the my-events list, the event overview with applicant
 * review, the event editor for new and existing events, and the rich-text editor page that fills
 * 活動详情's field. setUp resets the backend and logs in organiser 701. Each test answers the calls
 * its screen makes, starts the screen with the extras its caller would give, and checks the shown
 * text, the layout and the request bodies. overviewWithApplicant holds the shared overview setup,
 * so the pass test and the refused-pass test differ only in the audit answer.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.activities.view.ActivityHomeActivity;
import com.ixratia.investment.module.activities.view.ActivityOverview;
import com.ixratia.investment.module.activities.view.EditActivityActivity;
import com.ixratia.investment.module.live.ui.activity.MyLiveActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Events: my events tab lists the backend's events; the overview shows an event and reviews its applicants. */
@RunWith(AppTestRunner.class)
public class EventManageTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        login("701", "{\"uid\":\"701\",\"name\":\"Organiser\"}");
    }

    @Test
    public void myEventsTabListsAppliedEventsAndOpensOne() throws Exception {
        // Two events, ids 55 and 56, in different apply states; totalCount 2 matches the two rows
        // expected.
        TestBackend.answer("GET", "/api/kractivity/activity/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"totalCount\":2,"
                + "\"data\":[{\"id\":55,\"actName\":\"Founder Night\",\"actStart\":1700000000000,\"actEnd\":1700003600000,"
                + "\"applyActivityTypeEnum\":\"UNEXAMINE\"},{\"id\":56,\"actName\":\"Demo Day\",\"actStart\":1700100000000,"
                + "\"actEnd\":1700103600000,\"applyActivityTypeEnum\":\"PASSED\"}]}}");
        MyLiveActivity page = start(MyLiveActivity.class, MyLiveActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertTrue(until(() -> shown(page.getWindow().getDecorView(), "Founder Night") != null, 3000));
        // The list call must ask for searchType=MY_APPLY.
        assertTrue(request("GET /api/kractivity/activity/list").contains("searchType=MY_APPLY"));
        View root = page.getWindow().getDecorView();
        ((ViewPager) page.findViewById(R.id.vp_container)).setCurrentItem(1, false);
        // each tab loads its list apart: wait for this tab's rows on the screen
        assertTrue(until(() -> ViewTextSupport.shownText(root, "Founder Night") != null, 3000));
        assertShown(root, "Founder Night", "Demo Day");
        // title is the row's title view; inRow finds the other views of that same row by id.
        TextView title = shown(root, "Founder Night");
        assertNotNull(shown(inRow(title, R.id.tv_state), "已报名"));
        // The parent of the row's content view is the list, which must hold 2 rows for the two
        // events.
        assertRows((View) inRow(title, R.id.rl_content).getParent(), 2);
        inRow(title, R.id.rl_content).performClick();
        Intent next = next(page);
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail page gets the detail URL constant with the event id 55 appended.
        assertEquals(AppConstants.ACTIVITY_DETAIL_URL + 55, next.getStringExtra("URL"));
    }

    /** The overview (started as MyActivityFragment's tv_other builds it) shows the event and passes a pending applicant. */
    @Test
    public void overviewShowsEventAndPassesApplicant() throws Exception {
        // The audit is answered with code 0, the accepted case.
        ActivityOverview page = overviewWithApplicant("{\"code\":0,\"msg\":\"\",\"data\":null}");
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue(until(() -> "Founder Night".contentEquals(title.getText()), 3000));
        assertNotNull(shown(page.getWindow().getDecorView(), "报名中"));
        // Applicants are listed by a request carrying auditStatus=PENDING; awaitRequest with a 0
        // ms wait then reads that already-sent request to check it is a GET to applyList/55 with a
        // query.
        assertNotNull(request("auditStatus=PENDING"));
        assertTrue(TestBackend.awaitRequest("auditStatus=PENDING", 0).startsWith("GET /api/kractivity/activityField/applyList/55?"));

        assertTrue(until(() -> shown(page.getWindow().getDecorView(), "Han Mei") != null, 3000));
        assertShown(page.getWindow().getDecorView(), "Founder Night", "报名中", "Han Mei", "Acme", "通过");
        // Tapping rb_adopt in Han Mei's row passes her; the audit body must carry her record id
        // 9001 and status PASSED.
        inRow(shown(page.getWindow().getDecorView(), "Han Mei"), R.id.rb_adopt).performClick();
        String sent = request("POST /api/kractivity/activityField/applyAudit");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"id\":9001") && sent.contains("\"status\":\"PASSED\""));
    }

    /**
     * A company publishes a new event from the events page (发布活动, confirmed): its fields typed and picked, cover and
     * share image from the gallery uploaded to the image host, 活动详情 from the editor page; 提交 sends saveorupdate.
     */
    @Test
    public void publishesANewEvent() throws Exception {
        // Logs in again, this time with rolesValue 2, on top of setUp's login; this test then
        // expects the publish path with its confirm dialog.
        login("701", "{\"uid\":\"701\",\"name\":\"Organiser\",\"rolesValue\":2}");
        TestBackend.answer("GET", "/api/kractivity/banner/list", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        TestBackend.answer("POST", "/api/kractivity/activity/saveorupdate", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // Two uploads are answered in order, cover then share; the cover is picked first, as the
        // asserted actPic and wxShareImgUrl expect.
        answerImageUpload("/cover.png", "/share.png");
        ActivityHomeActivity home = start(ActivityHomeActivity.class);
        home.findViewById(R.id.ll_release_activity).performClick();
        idle();
        // The publish tap shows a dialog whose 确定 must be tapped before the form is started from
        // the next intent.
        clickable(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")).performClick();
        EditActivityActivity form = start(EditActivityActivity.class, next(home));
        // fields and values are paired by index, eight of each.
        int[] fields = {R.id.et_activity_name, R.id.et_address, R.id.et_people_num, R.id.et_activity_contact, R.id.et_contact,
                R.id.et_sponsor, R.id.et_share_title, R.id.et_share_desc};
        String[] values = {"Founder Night", "Hall 2", "50", "Han Mei", "13800000000", "Acme", "Founder Night", "Pitch night"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // Each of the four date views opens a dialog that takes two positive taps; idle after each
        // tap lets the next dialog appear.
        for (int date : new int[] {R.id.tv_bm_start, R.id.tv_bm_end, R.id.tv_hd_start, R.id.tv_hd_end}) {
            form.findViewById(date).performClick(); // the picker's date, then its time, as offered
            for (int step = 0; step < 2; step++) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
            }
        }
        form.findViewById(R.id.fl_cover_add).performClick();
        pickFromGallery(form);
        // The cover upload is checked as soon as the cover is picked.
        assertNotNull(request("POST /krplus-pic"));
        form.findViewById(R.id.fl_share_img).performClick();
        pickFromGallery(form);
        form.findViewById(R.id.rl_edit_text).performClick();
        // The editor page reports its text through the saveEditorContent handler, and the form is
        // expected to show that content in et_activity_detail.
        runForResult(form, editor -> MeJobsSupport.pageCallsHandler(editor.findViewById(R.id.webview), "saveEditorContent",
                "{\"content\":\"Pitch night for founders\"}", null));
        TextView submit = form.findViewById(R.id.tv_submit);
        // The test waits up to 3000 ms for submit to become enabled before tapping it.
        assertTrue(until(submit::isEnabled, 3000));
        View detail = form.findViewById(R.id.et_activity_detail);
        // Scrolls the detail field fully on screen so that assertShown can see its text.
        detail.requestRectangleOnScreen(new Rect(0, 0, detail.getWidth(), detail.getHeight()), true);
        assertShown(form.getWindow().getDecorView(), "Pitch night for founders", "提交");
        submit.performClick();
        String sent = request("POST /api/kractivity/activity/saveorupdate");
        assertTrue(sent, sent.contains("\"actPic\":\"https://pic.example/cover.png\"")
                && sent.contains("\"wxShareImgUrl\":\"https://pic.example/share.png\"")
                && sent.contains("\"actIntro\":\"Pitch night for founders\""));
        // Success is shown in a dialog rather than a toast.
        assertShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "活动提交成功");
    }

    /** The editor, opened for my rejected event (as MyActivityFragment's tv_other opens it), names each filled field. */
    @Test
    public void editorNamesEachFieldOfAnEvent() throws Exception {
        // An existing event in state EXAMINE_REJECT with every field filled, so each label has a
        // value to stand above.
        ActivityVo event = JsonUtils.parseJson("{\"id\":57,\"actName\":\"Founder Night\",\"applyStart\":1700000000000,"
                + "\"applyEnd\":1700003600000,\"actStart\":1700100000000,\"actEnd\":1700103600000,\"actAddress\":\"Hall 2\","
                + "\"limitUv\":80,\"actIntro\":\"Talks and demos\",\"contactName\":\"Han Mei\",\"contact\":\"13800000000\","
                + "\"unit\":\"Acme\",\"wxShareTitle\":\"Come along\",\"wxShareDesc\":\"Friday night\","
                + "\"publishActivityTypeEnum\":\"EXAMINE_REJECT\"}", ActivityVo.class);
        EditActivityActivity page = start(EditActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivityActivity.class).putExtra("edit_entity", event));
        View root = page.getWindow().getDecorView();
        // labels and values are paired by index, eleven of each.
        String[] labels = {"活动名称", "报名时间", "活动时间", "活动地址", "活动人数", "活动详情", "活动联系人", "联系方式", "主办方",
                "分享标题", "分享描述"};
        int[] values = {R.id.et_activity_name, R.id.tv_bm_start, R.id.tv_hd_start, R.id.et_address, R.id.et_people_num,
                R.id.et_activity_detail, R.id.et_activity_contact, R.id.et_contact, R.id.et_sponsor, R.id.et_share_title,
                R.id.et_share_desc};
        for (int i = 0; i < labels.length; i++) {
            TextView value = page.findViewById(values[i]);
            View row = (View) ViewTextSupport.find(root, labels[i]).getParent();
            // The rectangle, in the row's own coordinates, reaches one value height past the row,
            // so the value below the label scrolls into view too.
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight() + value.getHeight()), true);
            assertShown(root, labels[i], value.getText().toString());
            TextView label = ViewTextSupport.shownText(root, labels[i]);
            int[] labelAt = new int[2];
            int[] valueAt = new int[2];
            label.getLocationInWindow(labelAt);
            value.getLocationInWindow(valueAt);
            // gap is the space from the label's bottom to the value's top. Label top 100, height
            // 40 and value top 150 give 10, which passes; a value starting above the label's
            // bottom, or 40 or more below it, fails.
            int gap = valueAt[1] - labelAt[1] - label.getHeight();
            assertTrue(labels[i] + " stands right above its value", gap >= 0 && gap < label.getHeight());
        }
        // No 必填 marker may show on a filled form.
        assertNull(ViewTextSupport.shownText(root, "必填"));
    }

    /**
     * 活动详情 with quotes and a line break: the editor page gets it as JSON it can read, and what the page saves (its
     * JSON) comes back to the form as the text itself.
     */
    @Test
    public void editorPageReadsAndSavesAnIntroWithQuotes() throws Exception {
        // The intro holds quotes, an attribute and a line break, all characters that must be
        // escaped for it to reach the page as readable JSON.
        String intro = "<p class=\"lead\">Talks \"live\"</p>\n<p>Demos</p>";
        ActivityVo event = JsonUtils.parseJson("{\"id\":57,\"actName\":\"Founder Night\"}", ActivityVo.class);
        event.actIntro = intro;
        EditActivityActivity form = start(EditActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivityActivity.class).putExtra("edit_entity", event));
        form.findViewById(R.id.rl_edit_text).performClick();
        // getEditorContent is called with callback cb_1, and its answer comes back as the last
        // JavaScript evaluated on the WebView.
        runForResult(form, editor -> {
            WebView web = editor.findViewById(R.id.webview);
            MeJobsSupport.pageCallsHandler(web, "getEditorContent", null, "cb_1");
            String script = shadowOf(web).getLastEvaluatedJavascript();
            // The script's argument, from after its first '(' to its last ')', is wrapped in [ ]
            // and parsed as a JSON array. Item 0 is the message string, whose responseData is
            // itself JSON text holding content.
            String message = new JSONArray("[" + script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')) + "]").getString(0);
            assertEquals(intro, new JSONObject(new JSONObject(message).getString("responseData")).getString("content"));
            // JSONObject escapes the quotes and the backslash; the form must then show the text
            // with the tags gone and the backslash kept, once trimmed.
            MeJobsSupport.pageCallsHandler(web, "saveEditorContent",
                    new JSONObject().put("content", "<p>Talks \"live\" \\ more</p>").toString(), null);
        });
        assertEquals("Talks \"live\" \\ more", ((TextView) form.findViewById(R.id.et_activity_detail)).getText().toString().trim());
    }

    /** The server refuses the pass audit (nonzero code): its message is shown, not the passed toast. */
    @Test
    public void refusedPassAuditShowsNoPassedToast() throws Exception {
        // Code 1 with its message: the refused audit case.
        ActivityOverview page = overviewWithApplicant("{\"code\":1,\"msg\":\"活动已结束\",\"data\":null}");
        assertTrue(until(() -> shown(page.getWindow().getDecorView(), "Han Mei") != null, 3000));
        inRow(shown(page.getWindow().getDecorView(), "Han Mei"), R.id.rb_adopt).performClick();
        assertNotNull(request("POST /api/kractivity/activityField/applyAudit"));
        assertTrue(until(() -> toastShown("活动已结束"), 3000));
        assertFalse(toastShown("Han Mei活动报名已通过"));
    }

    /** The overview writes an afternoon event's times on the 24-hour clock. */
    @Test
    public void overviewShowsAfternoonTimes() throws Exception {
        // Calendar months count from 0, so 2 is the third month. The end is 7200000 ms later,
        // which is two hours, giving 14:00 - 16:00 in the expected text.
        long start = new java.util.GregorianCalendar(2024, 2, 15, 14, 0).getTimeInMillis();
        TestBackend.answer("GET", "/api/kractivity/activity/58", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":58,"
                + "\"actName\":\"Demo Day\",\"actStart\":" + start + ",\"actEnd\":" + (start + 7200000L)
                + ",\"allActivityTypeEnum\":\"APPLYING\"}}");
        ActivityOverview page = start(ActivityOverview.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityOverview.class).putExtra("id", "58"));
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue(until(() -> "Demo Day".contentEquals(title.getText()), 3000));
        // Each time is written as two-digit year/month/day and then 24-hour time, so the afternoon
        // start shows as 14:00, not 2:00.
        assertEquals("24/03/15 14:00 - 24/03/15 16:00", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
    }

    /** The screen closing while the event's start-time dialog is open takes the dialog with it. */
    @Test
    public void closingTheEditorClosesItsTimeDialog() throws Exception {
        // Built with a controller rather than start, so the test can drive pause, stop and destroy
        // itself.
        ActivityController<EditActivityActivity> form = Robolectric.buildActivity(EditActivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivityActivity.class)).setup();
        idle();
        // Tapping the start view opens a first dialog, and its positive button leads to the time
        // dialog, which is the latest dialog after idle.
        form.get().findViewById(R.id.tv_hd_start).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog time = ShadowDialog.getLatestDialog();
        assertTrue(time.isShowing());
        // Closing the screen must dismiss the time dialog that is still open on it.
        form.pause().stop().destroy();
        idle();
        assertFalse(time.isShowing());
    }

    /** The overview of event 55 (started as MyActivityFragment's tv_other builds it), one pending applicant, audits answered so. */
    private static ActivityOverview overviewWithApplicant(String auditAnswer) {
        // Event 55 in APPLYING state, with an address and counts for the overview to show.
        TestBackend.answer("GET", "/api/kractivity/activity/55", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":55,"
                + "\"actName\":\"Founder Night\",\"actAddress\":\"Hall 2\",\"actPv\":120,\"realApplyCount\":3,\"allActivityTypeEnum\":\"APPLYING\"}}");
        // One applicant, record id 9001, with examineStatus 0; the pass tests expect that id in
        // the audit body.
        TestBackend.answer("GET", "/api/kractivity/activityField/applyList/55", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"totalCount\":1,\"data\":[{\"id\":9001,\"actId\":55,\"realName\":\"Han Mei\",\"comapny\":\"Acme\",\"examineStatus\":0}]}}");
        // The audit answer comes from the caller, so the same setup serves both success and
        // refusal.
        TestBackend.answer("POST", "/api/kractivity/activityField/applyAudit", auditAnswer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityOverview.class).putExtra("id", "55");
        return start(ActivityOverview.class, intent);
    }
}
