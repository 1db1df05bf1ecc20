/*
 * Drives the correction screens through a scripted backend: the "my corrections" list, the result
 * page and the correction editor. Each test scripts a TestBackend answer for the endpoint the
 * screen calls and starts the activity. It then waits for the request, checks what was sent, and
 * checks both the text shown and the next activity's intent. setUp clears earlier answers and logs
 * in user 501 before every test, so the tests share no backend state.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.module.correction.CorrectActivity;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.correction.CorrectionResultActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.dialog.GeneralDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * "my corrections" lists what the backend holds and opens a result; the editor sends a correction only when complete
 * and opens its result; the result page shows what the backend holds.
 */
@RunWith(AppTestRunner.class)
public class CorrectionTest {

    @Before
    public void setUp() {
        // Clears the answers and requests of the previous test, so a test never matches another
        // test's request.
        TestBackend.reset();
        // The session JSON carries rolesValue 4; each test here runs as this logged-in user.
        JobScreenSupport.login("501", "{\"uid\":\"501\",\"name\":\"Tester\",\"rolesValue\":4}");
    }

    @Test
    public void myCorrectionsShowTheBackendListAndOpenAResult() throws Exception {
        // One list item with udeskId 77 and serviceStatus 2; the row's click later has to carry 77
        // as its id extra.
        TestBackend.answer("GET", "/api/mobi-investor/redress/list/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"totalPages\":1,"
                + "\"data\":[{\"udeskId\":77,\"name\":\"Blue Kettle Ltd\",\"brief\":\"tea robots\",\"serviceStatus\":2,"
                + "\"redressLocation\":\"team\",\"createdAt\":1700000000000}]}}");
        // the Me tab's "feedback" row (MeTabFragment)
        CorrectActivity activity = JobScreenSupport.start(CorrectActivity.class,
                BaseActivity.getActivityIntent(RuntimeEnvironment.getApplication(), CorrectActivity.class));

        // Waits up to 3000 ms for a request whose text contains the list path, and yields null if
        // none comes.
        String request = TestBackend.awaitRequest("/api/mobi-investor/redress/list/0", 3000);
        assertNotNull("list requested", request);
        // The first page is asked for with page=1 and a page size of 20, as query parameters in
        // the recorded request.
        assertTrue(request, request.contains("page=1") && request.contains("pageSize=20"));
        View root = activity.getWindow().getDecorView();
        // The list fills after the answer arrives asynchronously, so the test polls the view tree
        // for up to 3000 ms instead of checking once.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(root, "Blue Kettle Ltd"), 3000));
        // Status 2 of the answered item must be shown as the label 已核实 next to the company name.
        ViewTextSupport.assertShown(root, "Blue Kettle Ltd", "已核实");

        // find returns the text view holding the name, and the loop climbs its parents to the row
        // root so that the click reaches the row rather than the inner label.
        View row = ViewTextSupport.find(root, "Blue Kettle Ltd");
        while (row.getId() != R.id.correct_item_root_view) {
            row = (View) row.getParent(); // the row's root (correct_item_view_holder)
        }
        row.performClick();
        // The row's click starts the result page; next returns the intent of the activity it
        // started.
        Intent next = JobScreenSupport.next(activity);
        assertEquals(CorrectionResultActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is the item's udeskId, 77, and type is TYPE_RESULT, the mode in which the
        // result page only shows a stored correction.
        assertEquals(77, next.getIntExtra("id", 0));
        assertEquals(CorrectionResultActivity.TYPE_RESULT, next.getIntExtra("type", -1));
    }

    @Test
    public void resultPageShowsTheCorrectionTheBackendHolds() throws Exception {
        // Answers the detail of correction 77 with an empty listStatus, so the page has only its
        // fixed fields to show.
        TestBackend.answer("GET", "/api/mobi-investor/redress/result/77", "{\"code\":0,\"msg\":\"\",\"data\":{\"udeskId\":77,"
                + "\"name\":\"Blue Kettle Ltd\",\"brief\":\"tea robots\",\"redressLocation\":\"team\",\"redressType\":\"信息修改\","
                + "\"redressContent\":\"团队信息\",\"redressDesc\":\"wrong CEO\",\"createdAt\":1700000000000,"
                + "\"listStatus\":[]}}");
        // as a row of "my corrections" (CorrectListFragment) opens it
        CorrectionResultActivity activity = JobScreenSupport.start(CorrectionResultActivity.class,
                CorrectionResultActivity.getPageIntent(RuntimeEnvironment.getApplication(), 77, CorrectionResultActivity.TYPE_RESULT));

        // The awaited text includes the method, so only a GET to this exact path matches.
        assertNotNull("result requested", TestBackend.awaitRequest("GET /api/mobi-investor/redress/result/77", 3000));
        TextView name = activity.findViewById(R.id.tv_name);
        assertTrue(JobScreenSupport.until(() -> "Blue Kettle Ltd".contentEquals(name.getText()), 3000));
        // tv_description shows redressDesc as it is, and the content chip container shows
        // redressContent.
        assertEquals("wrong CEO", ((TextView) activity.findViewById(R.id.tv_description)).getText().toString());
        assertTrue(ViewTextSupport.shows(activity.findViewById(R.id.flex_content_container), "团队信息"));
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Blue Kettle Ltd", "wrong CEO", "团队信息");
        // Opened in TYPE_RESULT mode, the page must not show the 提交成功 banner that the editor's
        // path shows.
        assertNull("no submit on this path", ViewTextSupport.shownText(activity.getWindow().getDecorView(), "提交成功"));
    }

    @Test
    public void editorSubmitsOnlyACompleteCorrectionAndOpensItsResult() throws Exception {
        // The add call answers with id 88, which the editor must hand on to the result page it
        // opens.
        TestBackend.answer("POST", "/api/mobi-investor/redress/add", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":88}}");
        // as ProjectBusinessActivity builds it
        CorrectErrorData base = new CorrectErrorData();
        // BASE_INFO carries the company being corrected; its name is the one later sent in the
        // POST body.
        base.setCategoryId(0);
        base.setId(321);
        base.setName("Blue Kettle Ltd");
        base.setLogo("");
        base.setBrief("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectEditActivity.class)
                .putExtra("BASE_INFO", base)
                .putExtra("allOptionsList", new ArrayList<>(Arrays.asList("项目画像", "融资历史")));
        CorrectEditActivity activity = JobScreenSupport.start(CorrectEditActivity.class, intent);
        android.view.View submit = activity.findViewById(R.id.btn_submit);
        // Submit stays disabled until a type, a content item and a description are all given; the
        // next steps add them one at a time.
        assertFalse("nothing chosen yet", submit.isEnabled());
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "Blue Kettle Ltd", "融资历史", "提交");

        ((CheckBox) ViewTextSupport.find(activity.findViewById(R.id.rv_types), "信息补充")).setChecked(true);
        ((CheckBox) ViewTextSupport.find(activity.findViewById(R.id.rv_content), "融资历史")).setChecked(true);
        // With a type and a content item chosen but no text yet, submit is still off.
        assertFalse("no description yet", submit.isEnabled());
        ((EditText) activity.findViewById(R.id.et_describe)).setText("round B is missing");
        // Typing the description is the last missing part, so the button becomes enabled.
        assertTrue(submit.isEnabled());

        submit.performClick();
        String request = TestBackend.awaitRequest("POST /api/mobi-investor/redress/add", 3000);
        assertNotNull("correction sent", request);
        // The POST body is JSON holding the company name, the chosen type and content, and the
        // typed description.
        assertTrue(request, request.contains("\"name\":\"Blue Kettle Ltd\"") && request.contains("\"redressType\":\"信息补充\"")
                && request.contains("\"redressContent\":\"融资历史\"") && request.contains("round B is missing"));
        // After a successful add the editor finishes itself; the check polls because the answer
        // arrives asynchronously.
        assertTrue(JobScreenSupport.until(activity::isFinishing, 3000));
        Intent next = JobScreenSupport.next(activity);
        assertEquals(CorrectionResultActivity.class.getName(), next.getComponent().getClassName());
        // The result page gets the id 88 from the add answer, not the company id 321.
        assertEquals(88, next.getIntExtra("id", 0));

        // the result page it opens asks whether to call the service desk
        TestBackend.answer("GET", "/api/mobi-investor/redress/result/88", "{\"code\":0,\"msg\":\"\",\"data\":{\"udeskId\":88,"
                + "\"name\":\"Blue Kettle Ltd\",\"brief\":\"tea robots\",\"redressLocation\":\"项目信息\",\"redressType\":\"信息补充\","
                + "\"redressContent\":\"融资历史\",\"redressDesc\":\"round B is missing\",\"createdAt\":1700000000000,\"listStatus\":[]}}");
        // Starts the result page from the very intent the editor built, so any mode extra the
        // editor set is kept.
        CorrectionResultActivity result = JobScreenSupport.start(CorrectionResultActivity.class, next);
        // The service-desk prompt is a GeneralDialog; the check waits for it to become the latest
        // dialog shown.
        assertTrue(JobScreenSupport.until(() -> ShadowDialog.getLatestDialog() instanceof GeneralDialog, 3000));
        // On this path the page itself shows 提交成功 as well as the company name.
        ViewTextSupport.assertShown(result.getWindow().getDecorView(), "提交成功", "Blue Kettle Ltd");
        ViewTextSupport.assertShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功！是否立即联系客服",
                "可以立即联系人工客服", "取消", "联系客服");
    }
}
