/*
 * Robolectric tests of a founder submitting a project. The flow runs from the name step
 * (BasicInfoActivity) through the company-name suggestion search and the create form
 * (CreateProjectInfoActivity) with its field editors. The form also has an industry drawer, a
 * position-type dialog, a card picture upload and an agreement file upload. setUp resets the stub
 * backend and logs in user 1101 with rolesValue 2. Each test chains screens by taking the intent a
 * screen started with JobScreenSupport.next and starting it. Sub-screens that return a result go
 * through runForResult. Picked values are read back from SubmitUrl.instance(), which the screens
 * write into.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.project.startup.view.BasicInfoActivity;
import com.ixratia.investment.module.project.startup.view.CreateProjectInfoActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * Submitting a project asks for its name first; with a name the app checks it with the backend and, when no such
 * project exists, goes on to create one.
 */
@RunWith(AppTestRunner.class)
public class SubmitProjectTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // rolesValue 2 is the entrepreneur bit. The name Founder is what the create form later
        // shows under 真实姓名.
        JobScreenSupport.login("1101", "{\"uid\":\"1101\",\"name\":\"Founder\",\"rolesValue\":2}");
    }

    @After
    public void tearDown() {
        JobScreenSupport.logout();
    }

    /** As ProjectStartUpListFragment ("submit a project") starts it. */
    private static BasicInfoActivity open() {
        // Started with a bare intent, carrying no extras.
        return JobScreenSupport.start(BasicInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BasicInfoActivity.class));
    }

    @Test
    public void withoutANameNothingIsSent() throws Exception {
        BasicInfoActivity basic = open();
        // Advances the looper clock 350 ms so work the screen posts with a delay has run before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        basic.findViewById(R.id.toolbar_next).performClick();
        JobScreenSupport.idle();
        // The empty name is refused locally with a toast.
        assertNotNull("a message shown", ShadowToast.getLatestToast());
        assertTrue(ViewTextSupport.shows(ShadowToast.getLatestToast().getView(), "项目名称不能为空"));
        // Gives background threads 200 ms to send anything before asserting that no checkState
        // request went out; the message lists every recorded request on failure.
        Thread.sleep(200);
        assertTrue(TestBackend.requests().toString(), TestBackend.requests().stream().noneMatch(r -> r.contains("checkState")));
        // next gives null here: no screen was started.
        assertNull(JobScreenSupport.next(basic));
    }

    @Test
    public void tappingASuggestionPicksThatCompany() throws Exception {
        // Two suggestions whose ccid values are strings; the tapped row's ccid later becomes
        // SubmitUrl's cid.
        TestBackend.answer("GET", "/api/mobi-investor/suggest/company", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"ccid\":\"31\",\"name\":\"Blue Kettle\",\"brief\":\"tea robots\"},"
                + "{\"ccid\":\"32\",\"name\":\"Blue Harbour\",\"brief\":\"ferries\"}]}}");
        BasicInfoActivity basic = open();
        ViewTextSupport.assertShown(basic.getWindow().getDecorView(), "项目名称", "下一步");
        basic.findViewById(R.id.tv_company_name_container).performClick();
        // Tapping the company-name field opens the search screen rather than editing in place.
        Intent search = JobScreenSupport.next(basic);
        assertEquals(NoBarContainerActivity.class.getName(), search.getComponent().getClassName());

        Activity names = JobScreenSupport.start(NoBarContainerActivity.class, search);
        ((EditText) names.findViewById(R.id.editText)).setText("Blue");
        // The typed text goes to the backend as the wd query parameter; the test waits up to 3000
        // ms for that request.
        assertTrue(JobScreenSupport.until(() -> TestBackend.requests().stream().anyMatch(r -> r.contains("suggest/company?wd=Blue")), 3000));
        android.view.View list = names.findViewById(R.id.rv_projects);
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Blue Harbour") != null, 3000));
        // One row per suggestion in the answer.
        ViewTextSupport.assertRows(list, 2);
        ViewTextSupport.assertShown(list, "Blue Kettle", "Blue Harbour");

        // the user taps the first suggestion: the row's own id is the one the screen reads
        JobScreenSupport.clickable(ViewTextSupport.shownText(list, "Blue Kettle")).performClick();
        // Picking a row ends the search screen at once.
        assertTrue(names.isFinishing());
        assertEquals("Blue Kettle", com.ixratia.investment.bean.SubmitUrl.instance().name);
        // The cid is taken from the tapped row's ccid, "31", not from the second row's "32".
        assertEquals("31", com.ixratia.investment.bean.SubmitUrl.instance().cid);
    }

    /** The create form names each field beside its value; 职位类型, which 下一步 requires, reads as its prompt until a pick. */
    @Test
    public void formLabelsItsFields() {
        // Started directly, without the name step, so nothing has been picked before the labels
        // are checked.
        CreateProjectInfoActivity info = JobScreenSupport.start(CreateProjectInfoActivity.class);
        ViewTextSupport.assertShown(info.getWindow().getDecorView(), "项目名称", "所属行业", "一句话简介", "工商注册公司",
                "真实姓名", "Founder", "联系微信号", "职位类型", "职位名称", "下一步");
        // Checks only inside the position-type row, so 请选择 is proven to be that field's prompt.
        ViewTextSupport.assertShown(info.findViewById(R.id.ll_position_type), "请选择");
    }

    /** The project's one-line brief: its editor shows 取消, the field's name and 保存, and 保存 keeps what was typed. */
    @Test
    public void briefEditorSavesWithItsButton() throws Exception {
        CreateProjectInfoActivity info = JobScreenSupport.start(CreateProjectInfoActivity.class);
        info.findViewById(R.id.ll_brief).performClick();
        // The editor opens as a NoBarContainerActivity started by the form.
        Activity editor = JobScreenSupport.start(NoBarContainerActivity.class, JobScreenSupport.next(info));
        ViewTextSupport.assertShown(editor.getWindow().getDecorView(), "取消", "一句话简介", "保存");
        ((EditText) editor.findViewById(R.id.input)).setText("Tea robots for offices");
        JobScreenSupport.clickable(ViewTextSupport.shownText(editor.getWindow().getDecorView(), "保存")).performClick();
        assertTrue(editor.isFinishing());
        // 保存 writes the typed text into SubmitUrl's brief and finishes the editor.
        assertEquals("Tea robots for offices", com.ixratia.investment.bean.SubmitUrl.instance().brief);
    }

    /**
     * A founder creates a project from 我的项目 (as the search pages' 项目 opens it, asking first): a name from the
     * suggestions, the form, a card picked from the gallery and uploaded to the image host, and 提交 sends create.
     */
    @Test
    public void createsAProjectWithAnUploadedCard() throws Exception {
        // One suggestion to pick. checkState answers isExist false so the name step goes on to the
        // form, and create answers with the id 4711.
        TestBackend.answer("GET", "/api/mobi-investor/suggest/company", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"ccid\":\"31\",\"name\":\"Blue Kettle\",\"brief\":\"tea robots\"}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/company/checkState", "{\"code\":0,\"msg\":\"\",\"data\":{\"isExist\":false}}");
        TestBackend.answer("POST", "/api/mobi-investor/company/create/v2", "{\"code\":0,\"msg\":\"\",\"data\":4711}");
        JobScreenSupport.answerImageUpload("/card.png");
        // the industries the launch's filter sync keeps (AppIntentService.FILTER_INDUSTRY)
        PreferenceHelper.get("json").put("filter_industry", "[{\"tagName\":\"全部\"},"
                + "{\"label\":\"Robotics\",\"value\":\"5\",\"tagName\":\"Robotics\",\"tagId\":\"5\"}]").commitSync();
        // SHOW_INFORMATION set true makes 我的项目 ask first with a dialog; the confirm tap below is
        // what starts the name step.
        Bundle ask = new Bundle();
        ask.putBoolean("SHOW_INFORMATION", true);
        Activity mine = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "我的项目", ProjectStartUpListFragment.class.getName(), ask));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        BasicInfoActivity basic = JobScreenSupport.start(BasicInfoActivity.class, JobScreenSupport.next(mine));
        basic.findViewById(R.id.tv_company_name_container).performClick();
        // The search screen runs inside runForResult, so its pick is handed back to the name step
        // as a result.
        JobScreenSupport.runForResult(basic, names -> {
            ((EditText) names.findViewById(R.id.editText)).setText("Blue");
            View list = names.findViewById(R.id.rv_projects);
            JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Blue Kettle") != null, 3000);
            JobScreenSupport.clickable(ViewTextSupport.shownText(list, "Blue Kettle")).performClick();
        });
        basic.findViewById(R.id.toolbar_next).performClick();
        // Waits for the checkState request before taking the next started screen, because the form
        // starts only after that answer.
        JobScreenSupport.request("GET /api/mobi-investor/company/checkState");
        CreateProjectInfoActivity form = JobScreenSupport.start(CreateProjectInfoActivity.class, JobScreenSupport.next(basic));
        View page = form.getWindow().getDecorView();
        ViewTextSupport.assertShown(page, "Blue Kettle");
        // Each field is set through its own editor screen, in the same way a user would fill it.
        edit(form, R.id.ll_association_company, "Blue Kettle Ltd");
        edit(form, R.id.ll_brief, "Tea robots for offices");
        edit(form, R.id.ll_position_container, "CEO");
        form.findViewById(R.id.ll_industry).performClick();
        // the industries' drawer slides open as the window is drawn
        JobScreenSupport.untilDrawn(page, () -> ViewTextSupport.shownText(page, "确定") != null, 10000);
        // Robotics comes from the filter_industry list stored just above; its 全部 entry carries no
        // label.
        ViewTextSupport.assertShown(page, "Robotics", "确定");
        JobScreenSupport.clickable(ViewTextSupport.shownText(page, "Robotics")).performClick();
        JobScreenSupport.clickable(ViewTextSupport.shownText(page, "确定")).performClick();
        form.findViewById(R.id.ll_position_type).performClick();
        // Picking 项目--高管 fills the position type that 下一步 requires.
        JobScreenSupport.pickInDialog("项目--高管");
        form.findViewById(R.id.rl_card_container).performClick();
        // Picking from the gallery starts the card upload; a POST to /krplus-pic must follow.
        JobScreenSupport.pickFromGallery(form);
        assertNotNull(JobScreenSupport.request("POST /krplus-pic"));
        TextView notes = form.findViewById(R.id.tv_card_container_notes);
        // The note changes to the re-upload hint once the upload has been answered.
        JobScreenSupport.until(() -> "点击图片，可重新上传".contentEquals(notes.getText()), 3000);
        // Scrolls the form so the note lies inside the visible page before it is checked.
        notes.requestRectangleOnScreen(new Rect(0, 0, notes.getWidth(), notes.getHeight()), true); // scrolled to the card
        ViewTextSupport.assertShown(page, "点击图片，可重新上传");
        form.findViewById(R.id.tv_next).performClick();
        String create = JobScreenSupport.request("POST /api/mobi-investor/company/create/v2");
        // The create request must carry the uploaded card's full URL and the picked industry's
        // label as tags.
        assertTrue(create, create.contains("cardUrl=https://pic.example/card.png") && create.contains("tags=Robotics"));
        ViewTextSupport.assertShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "创建成功，我们将在1-3个工作日内通知您的审核结果");
    }

    /**
     * 项目--FA代管 asks for the escrow agreement as a PDF: a picture picked from the device's files is refused with the
     * app's message, a picked PDF is uploaded to the file host and its name shown.
     */
    @Test
    public void agreementUploadsAPickedPdfAndRefusesAPicture() throws Exception {
        JobScreenSupport.answerImageUpload();
        // The file host answers code 200 with the path of the stored agreement.
        TestBackend.answer("POST", "/krplus-priv", "{\"code\":200,\"message\":\"ok\",\"url\":\"/bp/agreement.pdf\"}");
        // Grants storage permission up front, so the file pick goes ahead without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Two device files: one named as a picture and one holding PDF text.
        File png = JobScreenSupport.deviceFile("card.png", "\u0089PNG");
        File pdf = JobScreenSupport.deviceFile("agreement.pdf", "%PDF-1.4 agreement");
        CreateProjectInfoActivity form = JobScreenSupport.start(CreateProjectInfoActivity.class);
        form.findViewById(R.id.ll_position_type).performClick();
        // This position type is the one that asks for the escrow agreement.
        JobScreenSupport.pickInDialog("项目--FA代管");

        form.findViewById(R.id.rl_agreement_container).performClick();
        JobScreenSupport.pickFile(form, png);
        // The picture is refused with a toast before any upload.
        assertTrue(ViewTextSupport.shows(ShadowToast.getLatestToast().getView(), "请上传PDF文件"));
        form.findViewById(R.id.rl_agreement_container).performClick();
        JobScreenSupport.pickFile(form, pdf);
        assertNotNull(JobScreenSupport.request("POST /krplus-priv"));
        // Joins every recorded request, because the multipart body spans several lines.
        String sent = String.join("\n", TestBackend.requests()); // the multipart body spans lines
        assertTrue(sent, sent.contains("filename=\"agreement.pdf\"") && sent.contains("%PDF-1.4 agreement"));
        // Exactly one upload: the refused picture sent nothing.
        assertEquals(1, TestBackend.requests().stream().filter(r -> r.startsWith("POST /krplus-priv")).count());
        TextView name = form.findViewById(R.id.tv_agreement_name_first);
        JobScreenSupport.until(() -> "agreement.pdf".contentEquals(name.getText()), 3000);
        name.requestRectangleOnScreen(new Rect(0, 0, name.getWidth(), name.getHeight()), true); // scrolled to the agreement
        ViewTextSupport.assertShown(form.getWindow().getDecorView(), "agreement.pdf");
    }

    /** A file manager that hands back the agreement as a file:// Uri, for which no type is reported: the PDF is uploaded. */
    @Test
    public void agreementPickedAsAPlainFileIsUploaded() throws Exception {
        JobScreenSupport.answerImageUpload();
        TestBackend.answer("POST", "/krplus-priv", "{\"code\":200,\"message\":\"ok\",\"url\":\"/bp/agreement.pdf\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pdf = JobScreenSupport.deviceFile("agreement.pdf", "%PDF-1.4 agreement");
        CreateProjectInfoActivity form = JobScreenSupport.start(CreateProjectInfoActivity.class);
        form.findViewById(R.id.ll_position_type).performClick();
        JobScreenSupport.pickInDialog("项目--FA代管");

        form.findViewById(R.id.rl_agreement_container).performClick();
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        JobScreenSupport.idle();
        // The PDF must still be uploaded even though the Uri gives no type.
        assertNotNull(JobScreenSupport.request("POST /krplus-priv"));
    }

    /** Taps a field of the form and types its value into the editor it opens, whose 保存 hands it back. */
    private static void edit(Activity form, int field, String value) throws Exception {
        // The tap starts the editor; runForResult then types the value and saves it, handing the
        // value back to the form.
        form.findViewById(field).performClick();
        JobScreenSupport.runForResult(form, editor -> {
            ((EditText) editor.findViewById(R.id.input)).setText(value);
            JobScreenSupport.clickable(ViewTextSupport.shownText(editor.getWindow().getDecorView(), "保存")).performClick();
        });
    }

    /** 保存 on an empty one-line brief keeps the editor open and says why. */
    @Test
    public void emptyBriefIsRefusedWithAMessage() throws Exception {
        CreateProjectInfoActivity info = JobScreenSupport.start(CreateProjectInfoActivity.class);
        info.findViewById(R.id.ll_brief).performClick();
        Activity editor = JobScreenSupport.start(NoBarContainerActivity.class, JobScreenSupport.next(info));
        ((EditText) editor.findViewById(R.id.input)).setText("");
        JobScreenSupport.clickable(ViewTextSupport.shownText(editor.getWindow().getDecorView(), "保存")).performClick();
        JobScreenSupport.idle();
        assertTrue(String.valueOf(JobScreenSupport.toastText()), JobScreenSupport.toastShown("内容不能为空"));
        // The editor stays open, so nothing empty is handed back to the form.
        assertTrue(!editor.isFinishing());
    }
}
