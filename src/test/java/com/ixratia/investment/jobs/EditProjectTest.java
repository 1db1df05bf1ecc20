/*
 * Robolectric tests of the founder's project editing screens: the one-line highlight, the
 * valuation and finance figures, the header with a new logo, and the introduction. setUp resets
 * the backend, logs in founder 902 with rolesValue 2, and answers the highlight load and save for
 * project 3003, which both highlight tests rely on through open(). Each test starts its screen
 * with the extras its calling page gives it, types or picks values, and taps save or confirm. It
 * then checks the body or query of the request that was sent.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.VftypeBean;
import com.ixratia.investment.module.project.profile.view.EditFinanceInfoActivity;
import com.ixratia.investment.module.project.profile.view.activity.EditProjectLightActivity;
import com.ixratia.investment.module.project.profile.view.fragment.CompanyEditHeaderFragment;
import com.ixratia.investment.module.project.profile.view.fragment.CompanyEditIntroduceFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The founder edits the project's one-line highlight, its figures and its header (a new logo picked and cropped). */
@RunWith(AppTestRunner.class)
public class EditProjectTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        JobScreenSupport.logout();
        JobScreenSupport.login("902", "{\"uid\":\"902\",\"name\":\"Founder\",\"rolesValue\":2}");
        // lightWordStatus 1 is the under-review case the save test expects, and rejectReason is
        // the text open() checks in tv_edit_tip.
        TestBackend.answer("GET", "/api/app/v1/project/lightStatus", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"lightWord\":\"robots for warehouses\",\"lightWordStatus\":1,\"isActive\":1,\"rejectReason\":\"under review\"}}");
        // The highlight save for project 3003 succeeds, so the save test goes on to the review
        // popup.
        TestBackend.answer("POST", "/api/mobi-investor/payServiceProduct/3003/lightWord", "{\"code\":0,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void tearDown() {
        JobScreenSupport.logout();
    }

    /**
     * Shared start for the highlight tests: it opens the editor for project 3003, then checks that
     * the load request carried ccid=3003 and that the loaded highlight and reason reached the
     * input and the tip, so each test begins from a filled editor.
     */
    private EditProjectLightActivity open() throws Exception {
        // as CompanyProfileV2Activity's highlight row starts it
        EditProjectLightActivity activity = JobScreenSupport.start(EditProjectLightActivity.class,
                EditProjectLightActivity.getIntent(RuntimeEnvironment.getApplication(), "3003"));
        String load = TestBackend.awaitRequest("GET /api/app/v1/project/lightStatus", 3000);
        assertNotNull("current highlight requested", load);
        assertTrue(load, load.contains("ccid=3003"));
        EditText input = activity.findViewById(R.id.edit_input);
        // The input is filled only after the load answer arrives, so its text is polled for up to
        // 3000 ms.
        assertTrue(JobScreenSupport.until(() -> "robots for warehouses".contentEquals(input.getText()), 3000));
        assertEquals("under review", ((TextView) activity.findViewById(R.id.tv_edit_tip)).getText().toString());
        return activity;
    }

    @Test
    public void savesTheEditedHighlight() throws Exception {
        EditProjectLightActivity activity = open();
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "编辑项目亮点", "保存", "robots for warehouses", "under review");
        ((EditText) activity.findViewById(R.id.edit_input)).setText("  robots that pick\nparcels ");
        activity.findViewById(R.id.tv_save).performClick();

        String save = TestBackend.awaitRequest("POST /api/mobi-investor/payServiceProduct/3003/lightWord", 3000);
        assertNotNull("highlight saved", save);
        // The typed text was "  robots that pick\nparcels " and the body must carry "robots that
        // pick parcels": the ends trimmed and the line break turned into one space.
        assertTrue(save, save.contains("\"brief\":\"robots that pick parcels\""));
        // the highlight was under review (status 1), so the app says the new one awaits review and closes on confirm
        assertTrue(JobScreenSupport.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 3000));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(ViewTextSupport.shows(pop, "一句话亮点已提交，审核中，请等待"));
        // tv_send is the popup's confirm; after it, the activity must be finishing within 1000 ms.
        pop.findViewById(R.id.tv_send).performClick();
        assertTrue(JobScreenSupport.until(activity::isFinishing, 1000));
    }

    @Test
    public void savesAFigureInTheCurrencyAndUnitPicked() throws Exception {
        // The figures save answer is registered before the screen starts.
        TestBackend.answer("POST", "/api/app/v1/project/valuation-finance/edit", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // One figure type, type 1 with its label, is passed in the vftypeBeans list; that 1 is
        // expected back as type in the saved JSON.
        VftypeBean current = new VftypeBean();
        current.type = 1;
        current.typeDesc = "当前估值";
        // with the extras EditFinanceInfoActivity.startThis gives it from the finance card's 编辑
        EditFinanceInfoActivity activity = JobScreenSupport.start(EditFinanceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditFinanceInfoActivity.class).putExtra("projectId", "3003")
                        .putExtra("vftypeBeans", new ArrayList<>(Arrays.asList(current))));
        // Tapping the figure's row opens the input popup; idle runs the main looper so that the
        // popup exists before it is read.
        activity.findViewById(R.id.tv_current_phase).performClick();
        JobScreenSupport.idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_input)).setText("12");
        // Saving 12 with 美元 and 亿 picked must render as ＄12亿 in the row and be sent as amount "12"
        // with currency 2 and unit 2.
        ViewTextSupport.shownText(pop, "美元").performClick();
        ViewTextSupport.shownText(pop, "亿").performClick();
        ViewTextSupport.shownText(pop, "保存").performClick();
        assertEquals("＄12亿", ((TextView) activity.findViewById(R.id.tv_current_phase)).getText().toString());
        activity.findViewById(R.id.tv_save).performClick();

        String save = TestBackend.awaitRequest("POST /api/app/v1/project/valuation-finance/edit", 3000);
        assertNotNull("figures saved", save);
        // The JSON fragment is matched exactly, so the field order amount, currency, unit, type is
        // part of the check, along with the projectId given in the extras.
        assertTrue(save, save.contains("{\"amount\":\"12\",\"currency\":2,\"unit\":2,\"type\":1}") && save.contains("\"projectId\":\"3003\""));
    }

    @Test
    public void savesTheHeaderWithANewLogo() throws Exception {
        // The image upload is answered with the path /logo/lantern.png, and the saved header must
        // carry the resulting image URL as logo.
        JobScreenSupport.answerImageUpload("/logo/lantern.png");
        TestBackend.answer("POST", "/api/mobi-investor/company/edit/3003/header", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // as the owner's project page (CompanyProfileV2Activity.editHeader) opens the header editor of a project with no logo
        Bundle header = new Bundle();
        // The extras mirror what the project page puts in the bundle; company id 3003 sets the
        // path of the header save answered above.
        header.putInt(CompanyEditHeaderFragment.EXTRA_COMPANY_ID, 3003);
        header.putString(CompanyEditHeaderFragment.EXTRA_COMPANY_LOGO, "");
        header.putString(CompanyEditHeaderFragment.EXTRA_COMPANY_NAME, "Lantern Robotics");
        header.putString(CompanyEditHeaderFragment.EXTRA_COMPANY_BRIEF, "warehouse robots");
        header.putString(CompanyEditHeaderFragment.EXTRA_COMPANY_INDUSTRY, "Robotics");
        header.putString(CompanyEditHeaderFragment.EXTRA_COMPANY_ADDRESS, "Hangzhou");
        header.putString(CompanyEditHeaderFragment.EXTRA_COMPANY_CREATE_TIME, "2019");
        Activity editor = JobScreenSupport.start(NoBarContainerActivity.class, NoBarContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), CompanyEditHeaderFragment.class.getName(), header));
        // The logo tap, the gallery pick and the crop run in that order.
        editor.findViewById(R.id.tv_logo).performClick();
        JobScreenSupport.pickFromGallery(editor);
        JobScreenSupport.cropPicked(editor);
        // The upload is checked before confirm is tapped, so it must already have gone out after
        // the crop rather than at save.
        assertNotNull("cropped logo uploaded", JobScreenSupport.request("POST /krplus-pic"));
        editor.findViewById(R.id.tv_confirm).performClick();

        // The logo is matched in the header save body as a logo=value pair holding the uploaded
        // image URL.
        String save = JobScreenSupport.request("POST /api/mobi-investor/company/edit/3003/header");
        assertNotNull("header saved", save);
        assertTrue(save, save.contains("logo=https://images.example/logo/lantern.png"));
    }

    @Test
    public void submitsTheEditedIntroduction() throws Exception {
        TestBackend.answer("POST", "/api/mobi-investor/company/edit/3005/introduce", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // The original brief contains no "parcels", so finding that word in the request proves the
        // edited text was submitted, not the original.
        String brief = "Lantern builds warehouse robots that pick and pack orders for online shops across China.";
        // as the owner's project page (CompanyProfileV2Activity.editIntroduce) opens the introduction editor
        Bundle intro = new Bundle();
        // Company id 3005 sets the path of the introduce save answered above.
        intro.putInt(CompanyEditIntroduceFragment.KEY_COMPANY_ID, 3005);
        intro.putString(CompanyEditIntroduceFragment.KEY_COMPANY_NAME, "Lantern Robotics Co.");
        intro.putString(CompanyEditIntroduceFragment.KEY_COMPANY_BRIEF, brief);
        Activity editor = JobScreenSupport.start(NoBarContainerActivity.class, NoBarContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), CompanyEditIntroduceFragment.class.getName(), intro));
        ((EditText) editor.findViewById(R.id.edit_brief)).setText(brief + " Now also parcels.");
        editor.findViewById(R.id.tv_confirm).performClick();

        String save = JobScreenSupport.request("POST /api/mobi-investor/company/edit/3005/introduce");
        assertNotNull("edited introduction submitted", save);
        assertTrue(save, save.contains("parcels"));
    }

    @Test
    public void refusesAHighlightOverThirtyCharacters() throws Exception {
        EditProjectLightActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit_input)).setText("0123456789012345678901234567890");
        // The typed highlight has 31 characters, one over the 30 named in the expected toast.
        activity.findViewById(R.id.tv_save).performClick();
        // idle lets the click's handling and its toast run on the main looper before they are
        // checked.
        JobScreenSupport.idle();

        assertTrue(JobScreenSupport.toastShown("一句话亮点不能超过30字"));
        // Waits only 300 ms for any request containing /lightWord. The load that open() made went
        // to /lightStatus, which does not match this text, so null means no save was sent.
        assertNull(TestBackend.awaitRequest("/lightWord", 300));
        // The editor stays open after the refusal.
        assertEquals(false, activity.isFinishing());
    }
}
